/*
 * A WebView that only adds a single-context constructor and sets nothing of its own.
 */
package com.galrozo.sqy.web;

import android.content.Context;
import android.webkit.WebView;

/**
 * 内置浏览器视图
 */
public class BrowserView extends WebView {

    public BrowserView(Context context) {
        super(context);
    }
}
