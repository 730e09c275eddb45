package com.galrozo.sqy.link;

import android.app.Activity;
import android.text.TextUtils;

import com.galrozo.sqy.AppNavigator;

/**
 * Opens a link from a banner or a message in the in-app web screen.
 */
public class LinkHandler {

    public static void handle(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) return;
        AppNavigator.openWeb(activity, url, null, true);
    }
}
