package com.galrozo.sqy.thirdparty.wx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galrozo.sqy.module.login.TPLoginActivity;

import io.reactivex.disposables.Disposable;

/**
 * Runs a WeChat login and returns the WeChat user under EXTRA_USER_INFO; a refused or failed
 * login returns no user.
 */
public class WXActionActivity extends Activity {
    private Disposable login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        login = WXHelper.login(this).subscribe(user -> {
            setResult(RESULT_OK, new Intent().putExtra(TPLoginActivity.EXTRA_USER_INFO, user));
            finish();
        }, error -> {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        login.dispose();
        super.onDestroy();
    }
}
