// Stand-in for the gzuliyujiang OAID library's registration: no vendor id service here.
package com.github.gzuliyujiang.oaid;

import android.app.Application;

public class DeviceIdentifier {
    public static void register(Application application) {
    }
}
