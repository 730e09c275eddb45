/*
 * Calls UserApi.resetPassword with both entered values and tells the PasswordView through
 * onPasswordSet when the server accepts them. The request is handed to addSubscribe like every
 * other presenter call.
 */
package com.galrozo.sqy.mvp.presenter;

import com.dalretec.baselibs.base.mvp.core.BasePresenter;
import com.dalretec.modellib.biz.UserApi;
import com.dalretec.modellib.net.observer.RequestObserver;
import com.dalretec.modellib.net.response.EmptyData;
import com.galrozo.sqy.mvp.view.PasswordView;

/**
 * Sends the new login password; a failure's message goes back to the view.
 */
public class PasswordPresenter extends BasePresenter<PasswordView> {

    public PasswordPresenter(PasswordView view) {
        super(view);
    }

    /**
     * Both values go to the server as given, and nothing here compares them or checks them for
     * being empty.
     */
    public void setPassword(String password, String password2) {
        addSubscribe(UserApi.resetPassword(password, password2)
                .subscribeWith(new RequestObserver<EmptyData>() {
                    @Override
                    public void onSuccess(EmptyData data) {
                        // The reply arrives asynchronously, so the view is checked for null in
                        // both callbacks before it is used.
                        if (view != null) view.onPasswordSet();
                    }

                    @Override
                    public void onFail(String msg) {
                        if (view != null) view.onTipMsg(msg);
                    }
                }));
    }
}
