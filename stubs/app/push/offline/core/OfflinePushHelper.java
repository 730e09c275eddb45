// Stand-in for the offline push helper (vendor push for TIM): there is no push service here, so push is never ready.
package app.push.offline.core;

import android.content.Context;

public class OfflinePushHelper {
    public static void init(Context context, boolean debug) {
    }

    public static boolean isPushReady() {
        return false;
    }
}
