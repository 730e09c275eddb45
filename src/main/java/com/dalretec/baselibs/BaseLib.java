package com.dalretec.baselibs;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application for the library code; set once by the Application at start.
 */
public class BaseLib {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }
}
