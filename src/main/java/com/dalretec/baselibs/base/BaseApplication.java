package com.dalretec.baselibs.base;

import android.app.Application;

import com.dalretec.baselibs.BaseLib;
import com.dalretec.modellib.cache.RealmManager;

/**
 * The app's Application: sets up the base library and the database at start.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        BaseLib.init(this);
        RealmManager.initRealm(this);
    }
}
