// Stand-in for vivo push's PushClient: there is no push service here.
package com.vivo.push;

import android.content.Context;

public class PushClient {
    public static PushClient getInstance(Context context) {
        return new PushClient();
    }

    public void initialize() {
    }
}
