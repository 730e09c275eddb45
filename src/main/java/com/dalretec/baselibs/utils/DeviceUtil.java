/*
 * Returns the phone's device id from TelephonyManager, with an empty string on each path that
 * gives none.
 */
package com.dalretec.baselibs.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

public class DeviceUtil {
    /**
     * The phone's device id, or "" without READ_PHONE_STATE or when the system gives none.
     */
    @SuppressWarnings("deprecation")
    public static String getDeviceId(Context context) {
        // No TelephonyManager call is made without the permission.
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) return "";
        try {
            String id = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            return id == null ? "" : id;
        } catch (SecurityException e) {
            return "";
        }
    }
}
