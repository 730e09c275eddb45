// Stand-in for TUIKit's IMEventListener, the base of the app's IM event listeners: the IM events the app handles.
package com.tencent.qcloud.tim.uikit.base;

public abstract class IMEventListener {
    public void onForceOffline() {
    }

    public void onUserSigExpired() {
    }
}
