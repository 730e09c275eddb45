/*
 * Gathers device brand, model, OS release and Android id into one object that Gson can turn into
 * JSON.
 */
package com.dalretec.modellib.data.model;

import android.os.Build;
import android.provider.Settings;

import com.dalretec.baselibs.BaseLib;
import com.google.gson.annotations.SerializedName;

/**
 * @messgae 设备信息, sent encrypted with the login requests
 */
public class DeviceInfo {
    @SerializedName("brand")
    public String brand;
    @SerializedName("model")
    public String model;
    @SerializedName("os")
    public String os;
    @SerializedName("androidid")
    public String androidId;

    /**
     * Reads the Build constants and the secure ANDROID_ID setting at call time; BaseLib's context
     * must be set up first, because its content resolver is used.
     */
    public static DeviceInfo collect() {
        DeviceInfo info = new DeviceInfo();
        info.brand = Build.BRAND;
        info.model = Build.MODEL;
        info.os = Build.VERSION.RELEASE;
        info.androidId = Settings.Secure.getString(BaseLib.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return info;
    }
}
