package com.galrozo.sqy.im;

import com.dalretec.baselibs.base.BaseApplication;
import com.galrozo.sqy.AppNavigator;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;

/**
 * IM events that end the session: the login screen opens with the kick-out code it reports
 * (1001 logged in elsewhere, 1002 login expired).
 */
public class IMEventListenerImpl extends IMEventListener {
    @Override
    public void onForceOffline() {
        AppNavigator.startLogin(BaseApplication.getInstance(), 1001);
    }

    @Override
    public void onUserSigExpired() {
        AppNavigator.startLogin(BaseApplication.getInstance(), 1002);
    }
}
