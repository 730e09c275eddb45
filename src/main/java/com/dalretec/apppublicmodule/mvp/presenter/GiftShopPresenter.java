/*
 * loadGifts starts two independent requests and registers both with addSubscribe. The first
 * fetches the gift groups for a source through GiftApi and the ResponseHandler transform, then
 * hands them to showGiftGroups. The second takes the account from AccountBiz and hands it to
 * showAccount. Either one can finish first, and a failure of either goes to onTipMsg as text.
 */
package com.dalretec.apppublicmodule.mvp.presenter;

import com.dalretec.apppublicmodule.mvp.view.GiftShopView;
import com.dalretec.baselibs.base.mvp.core.BasePresenter;
import com.dalretec.modellib.biz.AccountBiz;
import com.dalretec.modellib.data.model.Account;
import com.dalretec.modellib.data.model.gift.GiftItem;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.api.GiftApi;
import com.dalretec.modellib.net.response.ApiObserver;
import com.dalretec.modellib.net.response.ApiSingleObserver;
import com.dalretec.modellib.net.response.ResponseHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the gift shop: the gift groups of a scene and the account.
 */
public class GiftShopPresenter extends BasePresenter<GiftShopView> {

    public GiftShopPresenter(GiftShopView view) {
        super(view);
    }

    /**
     * source selects the gift list the server returns; it is passed through unchanged.
     */
    public void loadGifts(String source) {
        addSubscribe(ApiClient.create(GiftApi.class).getGiftList(source)
                .compose(new ResponseHandler<List<GiftItem>>())
                .subscribeWith(new ApiSingleObserver<List<GiftItem>>() {
                    @Override
                    public void onSuccess(List<GiftItem> groups) {
                        // The diamond infers ArrayList<GiftGroup>, which compiles only because
                        // GiftItem is a GiftGroup. The copy also keeps the view from sharing the
                        // response's list.
                        view.showGiftGroups(new ArrayList<>(groups));
                    }

                    @Override
                    public void onFailed(String message) {
                        view.onTipMsg(message);
                    }
                }));
        // This is an observer rather than a single, so each account value emitted calls
        // showAccount again.
        addSubscribe(AccountBiz.getAccount().subscribeWith(new ApiObserver<Account>() {
            @Override
            public void onNext(Account account) {
                view.showAccount(account);
            }

            @Override
            public void onError(String message) {
                view.onTipMsg(message);
            }
        }));
    }
}
