// Stand-in for the tim_lib module that sets up Tencent IM (TIM): nothing to connect to here.
package cn.mimilive.tim_lib;

import android.content.Context;

public class TimManager {
    public static void init(Context context) {
    }
}
