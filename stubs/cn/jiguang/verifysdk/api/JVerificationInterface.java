// Stand-in for the JIGUANG JVerification SDK (one-tap login by the SIM's number). It verifies nobody by
// itself: one-tap login is unavailable until a caller hands it a login token with setLoginToken.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    private static String loginToken;

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static boolean checkVerifyEnable(Context context) {
        return loginToken != null;
    }

    /** The token the operator would give for this device; null makes one-tap login unavailable. */
    public static void setLoginToken(String token) {
        loginToken = token;
    }

    public static String getLoginToken() {
        return loginToken;
    }
}
