// Stand-in for Tencent's TUIKit: with no IM server here, no IM event ever reaches a listener.
package com.tencent.qcloud.tim.uikit;

import com.tencent.qcloud.tim.uikit.base.IMEventListener;

public class TUIKit {
    public static void addIMEventListener(IMEventListener listener) {
    }
}
