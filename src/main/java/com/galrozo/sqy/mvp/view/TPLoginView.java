package com.galrozo.sqy.mvp.view;

import android.content.Intent;

import com.dalretec.baselibs.base.mvp.BaseView;
import com.dalretec.modellib.data.model.TPUserInfo;

public interface TPLoginView extends BaseView {
    void onTipMsg(int msgRes);

    void onTipMsg(String msg);

    void onPhoneActivityResult(int requestCode, Intent data);

    /** One-tap login failed: the phone login screen takes over. */
    void goPhoneLogin();

    /** The permission state was reported to the server. */
    void savePermissionState();

    /** A login succeeded and its settings are stored: 1 for a third-party login with its user info, 0 for one-tap login. */
    void onLoginResult(int result, TPUserInfo tpUserInfo);
}
