package com.dalretec.baselibs;

import android.app.Application;
import android.content.Context;

/**
 * The application for the code that asks AppHolder: the one BaseLib holds.
 */
public class AppHolder {
    public static Context getContext() {
        return BaseLib.getContext();
    }

    public static Application getApplication() {
        return BaseLib.getApplication();
    }
}
