/*
 * Settings screen that maps each tappable row to a destination: another app screen through
 * AppNavigator, an in-app web page at a fixed address, or a system settings page through
 * SystemSettingsUtil. Every row goes through one click handler that switches on the view id. The
 * logout row also clears this app's posted notifications before opening login.
 */
package com.galrozo.sqy.module.mine;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.galrozo.sqy.AppNavigator;
import com.galrozo.sqy.R;
import com.dalretec.baselibs.base.BaseActivity;
import com.dalretec.baselibs.utils.SystemSettingsUtil;
import com.dalretec.modellib.util.ApiRequestUtil;

/**
 * 设置
 */
public class SettingsActivity extends BaseActivity {

    @BindView(R.id.tv_suggest)
    TextView tvSuggest;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.write_off)
    TextView write_off;
    @BindView(R.id.write_off_view)
    View write_off_view;
    @BindDrawable(R.mipmap.ic_check)
    Drawable check;
    @BindDrawable(R.mipmap.ic_uncheck)
    Drawable uncheck;

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.settings);

        ApiRequestUtil.getChannel();
    }

    /**
     * A view reacts only if its id is both in this list and handled in the switch; the list and
     * the cases currently match one for one, eleven ids each.
     */
    @OnClick({R.id.tv_suggest, R.id.tv_about, R.id.tv_logout, R.id.write_off, R.id.tv_blocked, R.id.btn_private_settings,R.id.tv_self_start, R.id.tv_notify_hint,R.id.tv_privacy_policy, R.id.tv_notify,R.id.tv_user_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_suggest:
                AppNavigator.startSuggest(this);
                break;
            case R.id.tv_notify_hint:
                AppNavigator.startNotifyHint(this);
                break;
            case R.id.tv_about:
                AppNavigator.startAbout(this);
                break;
            case R.id.tv_logout:
                // getSystemService can return null, hence the check; cancelAll removes every
                // notification this app has posted.
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.cancelAll();
                }
                AppNavigator.startLogin(this, 1);
                break;
            case R.id.write_off:
                AppNavigator.startWebView(this, "https://app.example/user/logout.php", getString(R.string.write_off), false);
                break;
            case R.id.tv_blocked:
                AppNavigator.startWebView(this, "https://app.example/user/blacklist.php", "黑名单", true);
                break;
            case R.id.btn_private_settings:
                AppNavigator.startWebView(this, "https://app.example/setting/setprivacy.php", getString(R.string.private_settings), true);
                break;
            case R.id.tv_self_start:
                SystemSettingsUtil.openSelfStartSettings(this);
                break;
            case R.id.tv_privacy_policy:
                // Any exception while building the address or opening the page is logged with its
                // message instead of escaping the click handler.
                try {
                    // The _t parameter is the package name and channel joined by "_", then
                    // Base64-encoded on one line and escaped for the query.
                    AppNavigator.startWebView(this, String.format("%s?_t=%s","https://app.example/help/privacy.php", Uri.encode(Base64.encodeToString((getPackageName() + "_" + ApiRequestUtil.getChannel()).getBytes(),Base64.NO_WRAP))), null, true);
                }catch (Exception e) {
                    Log.e(AboutActivity.class.getName(), e.getMessage());
                }

                break;
            case R.id.tv_notify:
                SystemSettingsUtil.openNotificationSettings(this);
                break;
            case R.id.tv_user_policy:
                // A failure opening the user policy page is swallowed with no log.
                try {
                    AppNavigator.startWebView(this, "https://app.example/help/policy", null, true);
                }catch (Exception ignored) {
                }
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_settings;
    }
}
