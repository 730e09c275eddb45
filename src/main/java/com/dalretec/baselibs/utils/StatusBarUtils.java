package com.dalretec.baselibs.utils;

import android.app.Activity;
import android.view.View;

import com.dalretec.baselibs.base.BaseActivity;

public class StatusBarUtils {
    /**
     * Dark status bar text when the activity's isStatusBarTextBlack says so (always for other activities),
     * light text otherwise.
     */
    public static void setStatusBarStyle(Activity activity) {
        boolean black = !(activity instanceof BaseActivity) || ((BaseActivity) activity).isStatusBarTextBlack;
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(black ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
