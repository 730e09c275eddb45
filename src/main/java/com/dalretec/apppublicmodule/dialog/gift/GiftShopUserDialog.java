/*
 * Lets the user pick a gift receiver from a bottom, full-width list. Chained setters store the
 * candidates and the current user before the dialog is shown. init copies the candidates without
 * the current user into a vertical list. A tap reports code 1 with the chosen MsgUserInfo as
 * "data" and closes the dialog, and onDismiss then reports code 3.
 */
package com.dalretec.apppublicmodule.dialog.gift;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.apppublicmodule.R;
import com.dalretec.baselibs.base.BaseDialogFragment;
import com.dalretec.baselibs.utils.ImageLoader;
import com.dalretec.baselibs.utils.ScreenUtil;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the receiver among the recent ones, the sender left out. A pick is reported with request
 * code 1 and the user as "data"; every dismiss reports code 3.
 */
public class GiftShopUserDialog extends BaseDialogFragment implements BaseQuickAdapter.OnItemClickListener {
    private boolean clubCombo;
    private String clubId;
    private List<MsgUserInfo> users;
    private UserInfo userInfo;

    public GiftShopUserDialog setClubCombo(boolean clubCombo) {
        this.clubCombo = clubCombo;
        return this;
    }

    public GiftShopUserDialog setClubId(String clubId) {
        this.clubId = clubId;
        return this;
    }

    /**
     * Stored as given; init reads it when the view is built, so it must be set before show.
     */
    public GiftShopUserDialog setUsers(List<MsgUserInfo> users) {
        this.users = users;
        return this;
    }

    public GiftShopUserDialog setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_gift_shop_user;
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.screenWidth;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void init() {
        List<MsgUserInfo> list = new ArrayList<>();
        // A null list gives an empty copy, so the dialog shows no rows.
        if (users != null) {
            for (MsgUserInfo user : users) {
                // A null userInfo keeps everyone. With users 1, 2 and 3 and userInfo.userid "2",
                // rows 1 and 3 remain. Each candidate needs a non-null userId, because equals is
                // called on it.
                if (userInfo == null || !user.userId.equals(userInfo.userid)) list.add(user);
            }
        }
        RecyclerView rv_list = getView().findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        UserAdapter adapter = new UserAdapter();
        adapter.setOnItemClickListener(this);
        rv_list.setAdapter(adapter);
        adapter.setNewData(list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The result is sent before dismiss, so code 1 precedes code 3. resultListener is called
        // here without a null check, so one must be set before rows can be tapped.
        resultListener.onDialogResult(1, new Intent().putExtra("data", (MsgUserInfo) adapter.getData().get(position)));
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Code 3 follows every close, whether or not a user was picked.
        if (resultListener != null) resultListener.onDialogResult(3, new Intent());
    }

    private static class UserAdapter extends BaseQuickAdapter<MsgUserInfo, BaseViewHolder> {
        UserAdapter() {
            super(R.layout.item_gift_user);
        }

        @Override
        protected void convert(BaseViewHolder helper, MsgUserInfo item) {
            helper.setText(R.id.tv_nick, item.nickname);
            ImageLoader.getInstance().loadAvatar(item.avatar, helper.getView(R.id.iv_avatar));
        }
    }
}
