// Stand-in for AndPermission's check whether the permissions are asked for at run time: from Android 6 on.
package com.yanzhenjie.permission;

import android.content.Context;
import android.os.Build;

import java.util.List;

public class b_2 {
    public static boolean a(Context context, List<String> permissions) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
