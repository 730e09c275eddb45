package com.dalretec.baselibs.utils;

/**
 * Toast of a string resource; ToastUtil shows it.
 */
public class ToastHelper {
    public static void show(int resId) {
        ToastUtil.showToast(resId);
    }
}
