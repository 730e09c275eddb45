package com.galrozo.sqy.mvp.view;

import com.dalretec.baselibs.base.mvp.BaseView;

public interface PasswordView extends BaseView {
    void onTipMsg(int strId);

    void onTipMsg(String msg);

    /** The server took the new password. */
    void onPasswordSet();
}
