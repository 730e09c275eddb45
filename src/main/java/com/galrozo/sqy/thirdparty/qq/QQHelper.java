/*
 * Keeps one shared Tencent instance, built from the application context either by init or lazily
 * on the first login.
 */
package com.galrozo.sqy.thirdparty.qq;

import android.app.Activity;
import android.content.Context;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

/**
 * QQ login through the QQ Connect SDK.
 */
public class QQHelper {
    public static final String APP_ID = "YOUR_QQ_APP_ID";
    private static Tencent tencent;

    public static void init(Context context) {
        // The application context is used so that the static instance does not hold on to the
        // activity that triggered init.
        tencent = Tencent.createInstance(APP_ID, context.getApplicationContext());
    }

    public static void login(Activity activity, IUiListener listener) {
        if (tencent == null) init(activity);
        tencent.login(activity, "all", listener);
    }
}
