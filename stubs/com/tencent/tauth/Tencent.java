// Stand-in for the QQ Connect SDK's Tencent (QQ login). There is no QQ app here: a login is answered with the
// QQ account (openid, unionid, nickname, figureurl_qq) only when a caller has set one with setAccount;
// otherwise it is cancelled.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

public class Tencent {
    private static JSONObject account;

    public static void setAccount(JSONObject qqAccount) {
        account = qqAccount;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        if (account != null) listener.onComplete(account);
        else listener.onCancel();
    }
}
