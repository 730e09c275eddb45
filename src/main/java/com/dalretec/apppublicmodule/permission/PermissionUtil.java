/*
 * Checks and requests Android run-time permissions. requestPermissions flattens the groups and
 * calls success at once when all of them are already granted. Otherwise it adds a headless Request
 * fragment holding the listeners and asks through it. When the answer arrives, the fragment
 * removes itself and calls fail with DENIED on any refusal, or success when every permission was
 * granted. requestCameraPermission is the same flow for the camera alone, with no fail listener.
 */
package com.dalretec.apppublicmodule.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Run-time permissions: what is granted already succeeds at once; the rest is asked of the user, and the
 * answer comes back to the listeners. A refusal reports DENIED.
 */
public class PermissionUtil {
    /**
     * This is the only code the shown code ever passes to onRequestFail.
     */
    public static final int DENIED = 1;

    public interface OnRequestSuccessListener {
        void onRequestSuccess();
    }

    public interface OnRequestFailListener {
        void onRequestFail(int resultCode);
    }

    public interface PermissionCallback {
        void onRequestSuccess();
    }

    /**
     * An empty list returns true. A single missing permission returns false right away.
     */
    public static boolean isPermissionGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static void requestCameraPermission(FragmentActivity activity, PermissionCallback callback) {
        // With a null fail listener, refusing the camera reports nothing to the caller.
        requestPermissions(activity, callback::onRequestSuccess, null, new String[][]{{Manifest.permission.CAMERA}});
    }

    public static void requestPermissions(FragmentActivity activity, OnRequestSuccessListener success, OnRequestFailListener fail, String[][] groups) {
        List<String> permissions = new ArrayList<>();
        // Groups are merged into one flat list, and a duplicate name is simply checked and asked
        // twice.
        for (String[] group : groups) permissions.addAll(Arrays.asList(group));
        if (isPermissionGranted(activity, permissions)) {
            // This runs on the caller's thread before requestPermissions returns, and success must
            // be non-null.
            success.onRequestSuccess();
            return;
        }
        Request request = new Request();
        request.success = success;
        request.fail = fail;
        activity.getSupportFragmentManager().beginTransaction().add(request, null).commit();
        // The fixed request code 1 is never read back, since onRequestPermissionsResult ignores
        // it.
        request.requestPermissions(permissions.toArray(new String[0]), 1);
    }

    /**
     * Asks on behalf of the caller and hears the answer.
     */
    public static class Request extends Fragment {
        OnRequestSuccessListener success;
        OnRequestFailListener fail;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // The fragment removes itself first, so it does not stay attached after answering.
            getFragmentManager().beginTransaction().remove(this).commit();
            // The first refusal reports DENIED once and stops. For example, [GRANTED, DENIED]
            // calls fail, never success.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    if (fail != null) fail.onRequestFail(DENIED);
                    return;
                }
            }
            // An interrupted request delivers empty results, so this guard makes it call neither
            // listener.
            if (grantResults.length > 0) success.onRequestSuccess();
        }
    }
}
