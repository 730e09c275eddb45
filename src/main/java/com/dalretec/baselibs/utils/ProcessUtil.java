package com.dalretec.baselibs.utils;

import android.app.ActivityManager;
import android.content.Context;

public class ProcessUtil {
    private static Context context;

    public static void init(Context context) {
        ProcessUtil.context = context.getApplicationContext();
    }

    /**
     * The name of this app's process with the pid, or null before init or when there is none.
     */
    public static String getProcessName(int pid) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager.getRunningAppProcesses() == null) return null;
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == pid) return info.processName;
        }
        return null;
    }
}
