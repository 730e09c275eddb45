// Stand-in for PictureSelector's DoubleUtils: a tap within 800 ms of the last one counts as a double tap.
package com.luck.picture.lib.tools;

import android.os.SystemClock;

public class DoubleUtils {
    private static final long INTERVAL = 800;
    private static long lastClickTime = -INTERVAL;

    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        long gap = now - lastClickTime;
        lastClickTime = now;
        return gap >= 0 && gap < INTERVAL;
    }
}
