/*
 * Every launch ends in the private start. openWeb packs the URL, the title and the page-title flag
 * into WebActivity's extras, and openWebPage and startWebView forward to it unchanged. openTitle
 * resolves a string resource and calls openWeb with a null URL, so those targets show only a
 * title, while openActivity opens a native screen by its class.
 */
package com.galrozo.sqy;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dalretec.apppublicmodule.module.mine.ChargeCoinActivity;
import com.dalretec.baselibs.base.BaseApplication;
import com.galrozo.sqy.module.login.TPLoginActivity;
import com.galrozo.sqy.module.mine.AboutActivity;
import com.galrozo.sqy.module.mine.SettingsActivity;

/**
 * Opens the app's screens. A target with a page on the server opens it in WebActivity; a target
 * without one opens WebActivity with its title only.
 */
public class AppNavigator {

    public static void startMain(Context context) {
        start(context, new Intent(context, MainActivity.class));
    }

    /** The login screen; mode goes to TPLoginActivity as EXTRA_LOGOUT (1 logout, 1001 and 1002 kick-outs). */
    public static void startLogin(Context context, int mode) {
        // CLEAR_TASK takes effect only together with NEW_TASK; combined, they empty the task
        // before the login screen starts, so back cannot return to the earlier screens.
        start(context, new Intent(context, TPLoginActivity.class).putExtra(TPLoginActivity.EXTRA_LOGOUT, mode)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public static void startPhoneLogin(Context context) {
        openTitle(context, R.string.phone_login);
    }

    /** usePageTitle: the page's own title replaces the given one once it loads. */
    public static void openWeb(Context context, String url, String title, boolean usePageTitle) {
        // In WebActivity a null url stops right after the title is set, and a null title turns on
        // the page's own title whatever usePageTitle says.
        start(context, new Intent(context, WebActivity.class).putExtra(WebActivity.EXTRA_URL, url)
                .putExtra(WebActivity.EXTRA_TITLE, title).putExtra(WebActivity.EXTRA_USE_PAGE_TITLE, usePageTitle));
    }

    public static void openWebPage(Context context, String url, String title, boolean usePageTitle) {
        openWeb(context, url, title, usePageTitle);
    }

    public static void startWebView(Context context, String url, String title, boolean usePageTitle) {
        openWeb(context, url, title, usePageTitle);
    }

    public static void openActivity(Context context, Class<?> activity) {
        start(context, new Intent(context, activity));
    }

    public static void openRecharge(Context context) {
        openActivity(context, ChargeCoinActivity.class);
    }

    public static void openSettings(Context context) {
        openActivity(context, SettingsActivity.class);
    }

    public static void startAbout(Context context) {
        openActivity(context, AboutActivity.class);
    }

    public static void openDynamic(Context context) {
        openTitle(context, R.string.dynamic);
    }

    public static void openUserInfo(Context context, String userId) {
        openTitle(context, R.string.user_info);
    }

    public static void openVideoVerify(Context context) {
        openTitle(context, R.string.video_verify);
    }

    public static void openPriceSetting(Context context) {
        openTitle(context, R.string.price_setting);
    }

    public static void startSuggest(Context context) {
        openTitle(context, R.string.suggest);
    }

    public static void startNotifyHint(Context context) {
        openTitle(context, R.string.notify_hint);
    }

    /** The chat with a user, titled with the name, else with the user id. */
    public static void openChat(String userId, String name) {
        Context context = BaseApplication.getInstance();
        // The application context is not an Activity, so start adds NEW_TASK. Example: name null
        // or "" with userId "42" titles the screen "42".
        openWeb(context, null, TextUtils.isEmpty(name) ? userId : name, false);
    }

    private static void openTitle(Context context, int title) {
        // The title is resolved here, so WebActivity receives a ready string rather than a
        // resource id.
        openWeb(context, null, context.getString(title), false);
    }

    private static void start(Context context, Intent intent) {
        // Android requires NEW_TASK to start an activity from a non-Activity context, while an
        // Activity context opens the screen in its own task.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
