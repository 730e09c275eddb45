/*
 * Each public method starts one request through UserApi or ConfigApi, registers it with
 * addSubscribe and forwards the outcome to the TPLoginView, skipping the view when it is null. The
 * two login paths differ in what they pass to onLoginResult: code 1 plus the caller's TPUserInfo
 * for a third-party login, code 0 and null for one-tap login. A failed one-tap login also sends
 * the view to phone login, while a failed permission report is ignored.
 */
package com.galrozo.sqy.mvp.presenter;

import com.dalretec.baselibs.base.mvp.core.BasePresenter;
import com.dalretec.modellib.biz.ConfigApi;
import com.dalretec.modellib.biz.UserApi;
import com.dalretec.modellib.data.model.Settings;
import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.net.observer.RequestObserver;
import com.galrozo.sqy.mvp.view.TPLoginView;

/**
 * The login screen's server calls: third-party login, one-tap login with a JVerify token, and the
 * permission-state report. A login stores its settings (UserApi) before the view hears of it.
 */
public class TPLoginPresenter extends BasePresenter<TPLoginView> {

    public TPLoginPresenter(TPLoginView view) {
        super(view);
    }

    /**
     * userInfo is not sent to the server; the callback keeps it and hands it back to the view
     * unchanged on success.
     */
    public void thirdPartyLogin(TPUserInfo userInfo, String platformType, String openId, String nickName,
                                String unionId, int sex, String headPic, String deviceToken) {
        addSubscribe(UserApi.loginWithOpenId(platformType, openId, unionId, nickName, sex, headPic, deviceToken)
                .subscribeWith(new RequestObserver<Settings>() {
                    @Override
                    public void onSuccess(Settings settings) {
                        // The returned Settings are not read here.
                        if (view != null) view.onLoginResult(1, userInfo);
                    }

                    @Override
                    public void onFail(String msg) {
                        if (view != null) view.onTipMsg(msg);
                    }
                }));
    }

    public void jVerifyLogin(String loginToken, String deviceToken) {
        addSubscribe(UserApi.quickLogin(loginToken, deviceToken)
                .subscribeWith(new RequestObserver<Settings>() {
                    @Override
                    public void onSuccess(Settings settings) {
                        if (view != null) view.onLoginResult(0, null);
                    }

                    @Override
                    public void onFail(String msg) {
                        // Both the tip and the switch to phone login need the view, so a null view
                        // skips them together, and the tip is always shown first.
                        if (view == null) return;
                        view.onTipMsg(msg);
                        view.goPhoneLogin();
                    }
                }));
    }

    public void reportPermissionState() {
        addSubscribe(ConfigApi.reportDevice()
                .subscribeWith(new RequestObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        if (view != null) view.savePermissionState();
                    }

                    // A failed report is dropped, so savePermissionState is called only after the
                    // server accepted the report.
                    @Override
                    public void onFail(String msg) {
                    }
                }));
    }
}
