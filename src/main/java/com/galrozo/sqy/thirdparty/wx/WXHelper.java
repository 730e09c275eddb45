package com.galrozo.sqy.thirdparty.wx;

import android.content.Context;

import com.dalretec.modellib.data.model.WXUserInfo;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.api.SystemApi;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * WeChat login: the code that WeChat grants is traded for a token and then the WeChat user.
 */
public class WXHelper {
    public static final String APP_ID = "YOUR_WX_APP_ID";
    public static final String APP_SECRET = "YOUR_WX_APP_SECRET";
    private static IWXAPI api;

    public static void init(Context context) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
        api.registerApp(APP_ID);
    }

    /** The WeChat user on the main thread; an error when the user refuses or a call fails. */
    public static Single<WXUserInfo> login(Context context) {
        if (api == null) init(context);
        String code = api.sendAuthReq("snsapi_userinfo");
        if (code == null) return Single.error(new IllegalStateException("WeChat login refused"));
        SystemApi systemApi = ApiClient.create(SystemApi.class);
        return systemApi.getWxAccessToken(APP_ID, APP_SECRET, code, "authorization_code")
                .flatMap(token -> systemApi.getWxUserInfo(token.accessToken, token.openid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
