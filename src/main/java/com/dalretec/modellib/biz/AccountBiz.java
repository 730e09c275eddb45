package com.dalretec.modellib.biz;

import com.dalretec.modellib.data.model.Account;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.api.PayApi;
import com.dalretec.modellib.net.response.ResponseHandler;

import io.reactivex.Flowable;

public class AccountBiz {

    /**
     * Fetches the account and keeps it as AccountApi.getAccount.
     */
    public static Flowable<Account> getAccount() {
        return ApiClient.create(PayApi.class).getMyAccount(null)
                .compose(new ResponseHandler<Account>())
                .doOnSuccess(AccountApi::setAccount)
                .toFlowable();
    }
}
