// Stand-in for the gzuliyujiang OAID library's registration (short name c_2.i): no vendor id service here.
package com.github.gzuliyujiang.oaid;

import android.app.Application;

public class c_2 {
    public static void i(Application application) {
    }
}
