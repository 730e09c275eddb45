// Stand-in for the jverifylib wrapper around JVerification's one-tap login page: login reports the token
// that JVerificationInterface holds, or a cancel when it holds none.
package com.jverifylib;

import android.app.Activity;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import java.lang.ref.WeakReference;

public class JVerifyUtil {
    public interface JVerifyCallBack {
        void jVerifySuccess(String loginToken);

        void jVerifyCancel();
    }

    private JVerifyCallBack callBack;

    public void setCallBack(JVerifyCallBack callBack) {
        this.callBack = callBack;
    }

    public void login(WeakReference<Activity> activity) {
        String token = JVerificationInterface.getLoginToken();
        if (callBack == null || activity.get() == null) return;
        if (token != null) callBack.jVerifySuccess(token);
        else callBack.jVerifyCancel();
    }
}
