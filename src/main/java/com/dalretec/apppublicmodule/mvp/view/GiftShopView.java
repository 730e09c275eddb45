/*
 * Declares the gift shop screen's side of its presenter: gift groups, account, recent users, a
 * result text and error tips.
 */
package com.dalretec.apppublicmodule.mvp.view;

import com.dalretec.baselibs.base.mvp.core.BaseView;
import com.dalretec.modellib.data.model.Account;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.gift.GiftGroup;

import java.util.List;

public interface GiftShopView extends BaseView {
    void showGiftGroups(List<GiftGroup> groups);

    void showAccount(Account data);

    void showRecentUsers(List<MsgUserInfo> recentJoinedUsers);

    void showResult(String result);

    void onTipMsg(String msg);

    /**
     * There are two overloads: one shows a message text and the other an int code.
     */
    void onTipMsg(int recode);
}
