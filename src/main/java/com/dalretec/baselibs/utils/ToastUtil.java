package com.dalretec.baselibs.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.dalretec.baselibs.AppHolder;

/**
 * Short toasts in the application's context; a call from another thread shows it on the main thread.
 */
public class ToastUtil {
    public static void show(String msg) {
        showToast(msg);
    }

    public static void showToast(int resId) {
        showToast(AppHolder.getContext().getString(resId));
    }

    public static void showToast(String msg) {
        Runnable show = () -> Toast.makeText(AppHolder.getContext(), msg, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }
}
