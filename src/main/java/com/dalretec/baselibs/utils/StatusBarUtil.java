package com.dalretec.baselibs.utils;

import android.app.Activity;
import android.view.WindowManager;

public class StatusBarUtil {
    /**
     * The status bar in the given color, its text styled as StatusBarUtils does.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
        StatusBarUtils.setStatusBarStyle(activity);
    }
}
