// Stand-in for the umeng_lib module's Umeng analytics calls: it records nothing.
package cn.mimilive.umeng_lib;

import android.content.Context;

public class UmengAnalytics {
    public static void onLogin(Context context, String userId) {
    }
}
