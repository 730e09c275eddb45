// Stand-in for the umeng_lib module's Umeng SDK setup: nothing to set up here.
package cn.mimilive.umeng_lib;

import android.app.Application;

public class UmengInitializer {
    public static void init(Application application) {
    }
}
