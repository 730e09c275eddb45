// Stand-in for the WeChat OpenSDK's app handle (IWXAPI) and its SendAuth login request. There is no WeChat app
// here: a login request gets the code that WeChat would give only when a caller has set one with setAuthCode;
// otherwise the user is taken to have refused.
package com.tencent.mm.opensdk.openapi;

public class IWXAPI {
    private static String authCode;

    public static void setAuthCode(String code) {
        authCode = code;
    }

    public boolean registerApp(String appId) {
        return true;
    }

    /** A SendAuth request: the code that the user granted, or null when refused. */
    public String sendAuthReq(String scope) {
        return authCode;
    }
}
