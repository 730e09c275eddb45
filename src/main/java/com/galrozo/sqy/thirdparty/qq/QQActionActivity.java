/*
 * Starts the QQ login as soon as it is created and acts as its own IUiListener, so the SDK's
 * callbacks come back here. A completed login's response text is parsed by Gson into QQUserInfo
 * and returned with RESULT_OK, and a cancel returns RESULT_CANCELED. The activity finishes in both
 * cases.
 */
package com.galrozo.sqy.thirdparty.qq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalretec.modellib.data.model.QQUserInfo;
import com.galrozo.sqy.module.login.TPLoginActivity;
import com.google.gson.Gson;
import com.tencent.tauth.IUiListener;

/**
 * Runs a QQ login and returns the QQ user under EXTRA_USER_INFO; a cancelled login returns no
 * user.
 */
public class QQActionActivity extends Activity implements IUiListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QQHelper.login(this, this);
    }

    @Override
    public void onComplete(Object response) {
        QQUserInfo user = new Gson().fromJson(response.toString(), QQUserInfo.class);
        setResult(RESULT_OK, new Intent().putExtra(TPLoginActivity.EXTRA_USER_INFO, user));
        finish();
    }

    @Override
    public void onCancel() {
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }
}
