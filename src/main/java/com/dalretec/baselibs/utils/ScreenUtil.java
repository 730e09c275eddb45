/*
 * Converts dp to pixels with the system density and reports the screen size from a context's
 * display metrics.
 */
package com.dalretec.baselibs.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;

public class ScreenUtil {
    /**
     * Read once when the class loads, so it does not follow later rotation.
     */
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    public static int dp2px(float dp) {
        // Rounds to the nearest pixel: at density 2, 16dp gives 32px; at density 3, 0.3dp gives
        // 1px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Width and height of the screen in pixels.
     */
    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
