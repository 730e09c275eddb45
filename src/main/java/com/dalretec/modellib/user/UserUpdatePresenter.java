/*
 * Sends a profile update through UserApi and registers the resulting subscription with the
 * presenter via addSubscribe. The response and any error go to ResponseSubscriber's own handling.
 */
package com.dalretec.modellib.user;

import com.dalretec.baselibs.base.mvp.core.BasePresenter;
import com.dalretec.baselibs.base.mvp.core.BaseView;
import com.dalretec.modellib.biz.UserApi;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.response.ResponseSubscriber;

/**
 * 用户信息更新
 */

public class UserUpdatePresenter extends BasePresenter<BaseView> {
    /**
     * 更新用户修改信息
     */
    public void updateProfile(String json) {
        // The JSON string goes to UserApi.updateUser. toFlowable converts the result into a
        // Flowable so that ResponseSubscriber can subscribe to it. subscribeWith returns that
        // subscriber, which is what addSubscribe receives.
        addSubscribe(UserApi.updateUser(json).toFlowable()
                .subscribeWith(new ResponseSubscriber<UserUpdateResp>() {
                    @Override
                    public void onNext(UserUpdateResp updateResp) {
                        // Hands the response to ResponseSubscriber's own onNext handling.
                        super.onNext(updateResp);

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hands the error to ResponseSubscriber's own onError handling.
                        super.onError(t);

                    }

                }));
    }
}
