// Stand-in for the Tillusory (TiSDK) beauty-camera SDK: no rendering engine here.
package cn.tillusory.sdk;

import android.content.Context;

public class TiSDK {
    public static void initSDK(String key, Context context) {
    }
}
