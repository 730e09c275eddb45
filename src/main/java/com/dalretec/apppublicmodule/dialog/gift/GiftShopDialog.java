/*
 * Bottom-anchored gift shop. The presenter loads gift groups into tabbed pages, a tap on a page
 * picks the current gift, and sending builds a GiftChatMsg, takes its cost from the cached gold
 * and hands it to the listener. A "multi" gift sent one at a time is kept as chatMsg and starts
 * the shared countdown; while it runs, the combo button resends that message with a higher
 * comboCount, and when the countdown ends the send button comes back. The receiver and the
 * quantity come from child dialogs that reply through onDialogResult. Recent receivers are saved
 * as JSON in preferences, under a per-club key when clubCombo is set.
 */
package com.dalretec.apppublicmodule.dialog.gift;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dalretec.apppublicmodule.ChargeHelper;
import com.dalretec.apppublicmodule.R;
import com.dalretec.apppublicmodule.R2;
import com.dalretec.apppublicmodule.anim.gift.GiftRewardManager;
import com.dalretec.apppublicmodule.mvp.presenter.GiftShopPresenter;
import com.dalretec.apppublicmodule.mvp.view.GiftShopView;
import com.dalretec.apppublicmodule.module.mine.ChargeCoinActivity;
import com.dalretec.apppublicmodule.msg.custommsg.GiftChatMsg;
import com.dalretec.baselibs.base.BaseDialogFragment;
import com.dalretec.baselibs.base.ViewPagerAdapter;
import com.dalretec.baselibs.utils.CountDownManager;
import com.dalretec.baselibs.utils.ImageLoader;
import com.dalretec.baselibs.utils.JsonUtil;
import com.dalretec.baselibs.utils.PropertiesUtil;
import com.dalretec.baselibs.utils.ScreenUtil;
import com.dalretec.baselibs.utils.ToastUtil;
import com.dalretec.modellib.biz.AccountApi;
import com.dalretec.modellib.biz.UserApi;
import com.dalretec.modellib.data.model.Account;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.data.model.gift.GiftGroup;
import com.dalretec.modellib.data.model.gift.GiftInMsg;
import com.dalretec.modellib.data.model.gift.GiftReward;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GiftShopDialog extends BaseDialogFragment implements GiftShopView, GiftPageItemView.SelectListener,
        CountDownManager.Listener, BaseDialogFragment.ResultListener {
    @BindView(R2.id.pager)
    ViewPager pager;
    @BindView(R2.id.rl_wrap)
    RelativeLayout rl_wrap;
    @BindView(R2.id.tv_time)
    TextView tv_time;
    @BindView(R2.id.tl_tab)
    TabLayout tl_tab;
    @BindView(R2.id.ll_send)
    View ll_send;
    @BindView(R2.id.iv_rec)
    ImageView iv_rec;
    @BindView(R2.id.tv_nick)
    TextView tv_nick;
    @BindView(R2.id.tv_balance)
    TextView tv_balance;
    @BindView(R2.id.btn_combo)
    View btn_combo;
    @BindView(R2.id.btn_num)
    TextView btn_num;
    @BindView(R2.id.iv_gift_select)
    ImageView iv_gift_select;
    @BindView(R2.id.ll_rec_user)
    LinearLayout ll_rec_user;

    /**
     * Holds one GiftPageItemView per gift group, and onGiftSelected looks up pages by index in its
     * view list.
     */
    private ViewPagerAdapter pagerAdapter;
    private GiftShopPresenter presenter;
    /**
     * "user" keeps the receiver row unclickable, and any other value lets the user pick a
     * receiver; it is also passed to the gift loader and the charge dialog.
     */
    private String source = "user";
    private MsgUserInfo recUser;
    /**
     * Recent receivers with the most recent first, read in init and rewritten by saveRecUsers.
     */
    private List<MsgUserInfo> recUsers;
    private boolean clubCombo = false;
    private String clubId;
    /**
     * The listener's spend already taken from the cached gold, so only the increase is taken
     * later; e.g. lastSpend 50 and a reported spend of 80 take 30 and store 80.
     */
    private int lastSpend;
    /**
     * A non-null value means combo mode. It is cleared when the gift or receiver changes or the
     * countdown finishes.
     */
    private GiftChatMsg chatMsg;
    private Gift gift;
    /**
     * Position of the previous selection, used to clear its highlight when another gift is picked;
     * starts at page 0, item 0.
     */
    private int pageIndex;
    private int itemIndex;
    private GiftShopListener listener;
    /**
     * Starts at 1, goes up on each combo press and goes back to 1 in resetCombo.
     */
    private int comboCount = 1;
    private UserInfo userInfo;
    private List<String> icons;
    private String liveId;
    /**
     * Quantity per send, used to multiply the price in checkBalance; set by the quantity dialog
     * and reset to 1 when the gift changes.
     */
    private int num = 1;

    @Override
    protected int getLayoutId() { return R.layout.dialog_gift_shop; }

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.screenWidth;
    }

    @Override
    protected int getDialogHeight() { return 0; }

    @Override
    protected boolean isCancelableOutside() { return true; }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    public GiftShopDialog setClubCombo(boolean clubCombo) {
        this.clubCombo = clubCombo;
        return this;
    }

    public GiftShopDialog setChatMsg(GiftChatMsg chatMsg) {
        this.chatMsg = chatMsg;
        return this;
    }

    public GiftShopDialog setRecUser(MsgUserInfo recUser) {
        this.recUser = recUser;
        return this;
    }

    public GiftShopDialog setSource(String source) {
        this.source = source;
        return this;
    }

    public GiftShopDialog setSpend(int spend) {
        lastSpend = spend;
        return this;
    }

    public GiftShopDialog setLiveId(String liveId) {
        this.liveId = liveId;
        return this;
    }

    public GiftShopDialog setIcons(List<String> icons) {
        this.icons = icons;
        return this;
    }

    @Override
    protected void init() {
        userInfo = UserApi.getUserInfo();
        presenter = new GiftShopPresenter(this);
        // Reads the same key that saveRecUsers writes: a key formatted with clubId in club mode,
        // otherwise the shared key, with an empty string when nothing was saved.
        String json = clubCombo ?
                PropertiesUtil.getInstance().getString(String.format(PropertiesUtil.SpKey.CLUB_COMBO_USER.key, clubId), "") :
                PropertiesUtil.getInstance().getValue(PropertiesUtil.SpKey.LAST_TEAM_USER, "");
        recUsers = JsonUtil.jsonToList(json, MsgUserInfo.class);

        presenter.loadGifts(source);

        // A recent receiver is preselected only when the earlier message went to exactly that
        // single user.
        if (!"user".equals(source)) {
            ll_rec_user.setClickable(true);
            if (chatMsg != null && recUsers != null) {
                if (chatMsg.receiverIds.equals(Collections.singletonList(recUsers.get(0).userId))) {
                    recUser = recUsers.get(0);
                }
            }
            setDefaultNick();
        } else { ll_rec_user.setClickable(false); }

        // showGiftGroups fills this adapter with the pages.
        pager.setAdapter(pagerAdapter = new ViewPagerAdapter());
        // Ticks update tv_time and the finish ends combo mode; onDismiss removes this listener.
        CountDownManager.getInstance().addListener(this);

        // The earlier message is resumed for combo only if it targets exactly the current
        // receiver. Otherwise it is dropped so the next send builds a new message.
        if (recUser != null && chatMsg != null && chatMsg.receiverIds.equals(Collections.singletonList(recUser.userId))) {
            comboCount = chatMsg.comboCount;
            showComboButton();
        } else { chatMsg = null; }
        refreshRecUser();
    }

    /**
     * Cost is number times unit price, e.g. 10 × 20 = 200. The stored gold is updated even after
     * destruction, and only the label update is skipped.
     */
    public void deductBalance() {
        Account account = AccountApi.getAccount();
        account.gold -= chatMsg.number * chatMsg.gift.price;
        AccountApi.setGold(account.gold);
        if (destroyed) return;
        tv_balance.setText(getString(R.string.format_rest_money_coin, String.valueOf(account.gold)));
    }

    /**
     * The receiver and quantity dialogs get this as their result listener, and the highlight set
     * here is cleared by result 1, 2 or 3.
     */
    @OnClick({R2.id.ll_rec_user, R2.id.tv_balance, R2.id.btn_send, R2.id.btn_combo, R2.id.btn_num, R2.id.v_empty})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_rec_user) {
            tv_nick.setSelected(true);
            new GiftShopUserDialog()
                    .setClubCombo(clubCombo)
                    .setClubId(clubId)
                    .setUsers(recUsers)
                    .setUserInfo(userInfo)
                    .setResultListener(this)
                    .show(getFragmentManager(), null);

        } else if (id == R.id.tv_balance) {
            Intent intent = new Intent(getActivity(), ChargeCoinActivity.class);
            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

        } else if (id == R.id.btn_send) {
            sendGift(false);

        } else if (id == R.id.btn_combo) {
            sendGift(true);

        } else if (id == R.id.btn_num) {
            if (gift == null) {
                ToastUtil.show("请先选择礼物");
                return;
            }
            // Only "multi" gifts outside category "4" accept a quantity.
            if (!"multi".equals(gift.type) || "4".equals(gift.category)) {
                ToastUtil.show("当前礼物暂不支持设置数量");
                return;
            }
            btn_num.setSelected(true);
            new GiftShopNumDialog().setResultListener(this).show(getFragmentManager(), null);

        } else if (id == R.id.v_empty) dismiss();
    }

    /**
     * The order matters. The receiver is checked first, then the listener's spend is settled, then
     * a combo resend or a new message is prepared, and only then is the message sent.
     */
    private void sendGift(boolean combo) {
        if (recUser == null) {
            ToastUtil.show("请选择收礼人~");
            return;
        }

        Account account = AccountApi.getAccount();

        // Takes only the spend added since the last settlement, so the same spend is never taken
        // twice.
        if (listener != null) {
            int spend = listener.getSpend();
            if (spend > lastSpend) {
                account.gold -= spend - lastSpend;
                lastSpend = spend;
                AccountApi.setGold(account.gold);
            }
        }

        // A combo resend reuses the stored message but checks the balance with the current num.
        if (combo && chatMsg != null) {
            if (checkBalance(account, chatMsg.gift.price)) return;
            comboCount++;
            chatMsg.comboCount = comboCount;
            applyReward(account, chatMsg);
        } else {
            if (gift == null) {
                ToastUtil.show("请选择礼物~");
                return;
            }
            // "1" is the only sendable status; otherwise the gift's tip is shown, or a generic
            // toast when the tip is empty.
            if (!"1".equals(gift.status)) {
                ToastUtil.show(TextUtils.isEmpty(gift.tip) ? "当前礼物暂不可送" : gift.tip);
                return;
            }
            if (checkBalance(account, gift.price)) return;
            chatMsg = createGiftMsg(account);
            // Null means no user info was available, so nothing is sent.
            if (chatMsg == null) return;
        }
        sendGiftMsg(chatMsg);
    }

    /**
     * Saves the receiver to the history and takes the cost before notifying the listener. A
     * "multi" gift with quantity 1 enters or stays in combo mode and restarts the countdown.
     * Larger quantities send once and do not enter combo mode.
     */
    private void sendGiftMsg(GiftChatMsg chatMsg) {
        saveRecUsers();
        deductBalance();
        if ("multi".equals(chatMsg.gift.type)) {
            if (chatMsg.number == 1) {
                this.chatMsg = chatMsg;
                CountDownManager.getInstance().start();
                showComboButton();
            }
        }
        if (listener != null) listener.onSendGiftMsg(chatMsg);
        // "cool" gifts close the shop after sending, and onDismiss then reports chatMsg to the
        // listener.
        if ("cool".equals(chatMsg.gift.type)) dismiss();
    }

    private GiftChatMsg createGiftMsg(Account account) {
        if (userInfo == null) return null;

        GiftChatMsg chatMsg = new GiftChatMsg();
        chatMsg.clubId = clubId;
        chatMsg.senderId = userInfo.userid;
        chatMsg.number = num;
        chatMsg.gift = GiftInMsg.fromGift(gift);
        chatMsg.senderInfo = MsgUserInfo.fromUserInfo(userInfo);

        // Sender icons are replaced only by a non-empty list given through setIcons.
        if (icons != null && !icons.isEmpty()) {
            chatMsg.senderInfo.icons = icons;
        }

        chatMsg.receiverInfo = recUser;
        chatMsg.liveId = liveId;
        // Each message targets one receiver, which is what the combo-resume checks in init compare
        // against.
        chatMsg.receiverIds = Collections.singletonList(recUser.userId);
        chatMsg.comboCount = comboCount;
        chatMsg.msgType = 100;
        applyReward(account, chatMsg);
        return chatMsg;
    }

    /**
     * Looks up a pending reward for this receiver and gift pair. If one exists, its gold is added
     * to the passed account and the reward is removed from the manager. The reward, or null, is
     * attached to the message.
     */
    private void applyReward(Account account, GiftChatMsg giftChatMsg) {
        GiftReward reward = GiftRewardManager.getInstance().getReward(giftChatMsg.receiverInfo.userId, giftChatMsg.gift.id);
        if (reward != null) {
            account.gold += reward.gold;
            GiftRewardManager.getInstance().removeReward(reward);
        }
        giftChatMsg.reward = reward;
    }

    /**
     * Returns true, after opening the charge dialog, when gold is below price × num; e.g. price
     * 20, num 10 and gold 150 give 150 < 200. A null account passes.
     */
    private boolean checkBalance(Account account, int giftPrice) {
        if (account != null && account.gold < giftPrice * num) {
            ChargeHelper.getInstance().showChargeDialog(getActivity(), getActivity().getString(R.string.gold_not_enough), "sendgift", source);
            return true;
        }
        return false;
    }

    /**
     * With no receiver, the default prompt text stays.
     */
    private void refreshRecUser() {
        if (recUser == null) {
            return;
        }
        tv_nick.setText(recUser.nickname);
        ImageLoader.getInstance().loadAvatar(recUser.avatar, iv_rec);
        iv_rec.setVisibility(View.VISIBLE);
    }

    /**
     * Moves the receiver to the front of the history, removing an earlier entry with the same
     * userId so there are no duplicates. The list is then saved under the key init reads.
     */
    private void saveRecUsers() {
        if (recUser == null)
            return;

        if (recUsers == null)
            recUsers = new ArrayList<>();

        MsgUserInfo existUser = null;
        if (!recUsers.isEmpty()) {
            for (int i = 0; i < recUsers.size(); i++) {
                if (recUser.userId.equals(recUsers.get(i).userId)) {
                    existUser = recUsers.get(i);
                }
            }
        }
        if (existUser != null) {
            recUsers.remove(existUser);
            recUsers.add(0, recUser);
        } else {
            recUsers.add(0, recUser);
        }

        if (clubCombo) {
            PropertiesUtil.getInstance().putString(String.format(PropertiesUtil.SpKey.CLUB_COMBO_USER.key, clubId), JsonUtil.toJson(recUsers));
        } else {
            PropertiesUtil.getInstance().putValue(PropertiesUtil.SpKey.LAST_TEAM_USER, JsonUtil.toJson(recUsers));
        }
    }

    @Override
    public void showGiftGroups(List<GiftGroup> groups) {
        // Does nothing when the activity is gone or there are no groups, so an empty response
        // leaves the pager as it was.
        if (getActivity() == null || getActivity().isFinishing() || groups == null || groups.isEmpty()) {
            return;
        }

        List<View> viewList = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            GiftPageItemView itemView = new GiftPageItemView(getActivity());
            // The page index is passed in so that selection callbacks report which page they came
            // from.
            itemView.setData(groups.get(i).gifts, i);
            itemView.setSelectListener(this);
            viewList.add(itemView);
            titles.add(groups.get(i).title);
        }
        pagerAdapter.setViews(viewList, titles);
        // Tab titles come from the adapter, which gets them from the group titles.
        tl_tab.setupWithViewPager(pager);
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onTipMsg(int recode) {
    }

    @Override
    public void showRecentUsers(List<MsgUserInfo> recentJoinedUsers) {
    }

    @Override
    public void showResult(String result) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listener != null) {
            listener = null;
        }
    }

    @Override
    public void onGiftSelected(Gift gift, int pageIndex, int itemIndex) {
        // Picking a different gift leaves combo mode and resets the quantity to 1. The highlight
        // at the previous position is then cleared before the new position is stored.
        List<View> childs = pagerAdapter.getViews();
        if (chatMsg != null && !gift.id.equals(chatMsg.gift.id)) {
            chatMsg = null;
            resetCombo();
            num = 1;
            btn_num.setText(String.valueOf(num));
        }

        GiftPageItemView pageItemView = (GiftPageItemView) childs.get(this.pageIndex);
        pageItemView.clearSelection(this.itemIndex);

        this.gift = gift;
        this.pageIndex = pageIndex;
        this.itemIndex = itemIndex;
    }

    // 1: receiver picked, 2: number picked, 3: sub dialog dismissed
    @Override
    public void onDialogResult(int reqCode, Intent data) {
        // The child dialogs always send an intent, even an empty one for code 3, so this check
        // only drops a missing intent.
        if (data == null) return;
        switch (reqCode) {
            case 1:
                tv_nick.setSelected(false);
                recUser = (MsgUserInfo) data.getSerializableExtra("data");
                // A new receiver other than the combo target ends combo mode, so the combo is not
                // sent to the wrong user.
                if (chatMsg != null && !recUser.userId.equals(chatMsg.receiverInfo.userId)) {
                    chatMsg = null;
                    resetCombo();
                }
                refreshRecUser();
                break;

            case 2:
                btn_num.setSelected(false);
                int picked = data.getIntExtra("data", 1);
                // -1 is the "other quantity" entry. It opens free input and leaves the number and
                // the button text unchanged.
                if (picked == -1) {
                    new GiftNumInputDialog().setResultListener(this).show(getFragmentManager(), null);
                    break;
                }
                num = picked;
                btn_num.setText(String.valueOf(num));
                break;

            // Sent on every child dismissal, including right after a pick, so highlights are
            // cleared however the child closes.
            case 3:
                tv_nick.setSelected(false);
                btn_num.setSelected(false);
                break;
        }
    }

    /**
     * Reports the current combo message, or null, to the listener, and detaches from the
     * countdown.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onGiftDismiss(chatMsg);
        }
        CountDownManager.getInstance().removeListener(this);
    }

    private void setDefaultNick() {
        tv_nick.setText("选择送礼对象");
    }

    /**
     * Needs chatMsg to be set. INVISIBLE keeps the send area's space, so the combo button takes
     * its place without shifting the layout.
     */
    private void showComboButton() {
        btn_combo.setVisibility(View.VISIBLE);
        ll_send.setVisibility(View.INVISIBLE);
        ImageLoader.getInstance().load(chatMsg.gift.icon, iv_gift_select, ImageView.ScaleType.CENTER_INSIDE);
    }

    /**
     * Brings back the plain send state, so the next send builds a new message.
     */
    private void resetCombo() {
        btn_combo.setVisibility(View.GONE);
        ll_send.setVisibility(View.VISIBLE);
        comboCount = 1;
        chatMsg = null;
    }

    /**
     * Shows the seconds left for combo resending.
     */
    @Override
    public void onTick(long second) {
        tv_time.setText(String.valueOf(second));
    }

    @Override
    public void onFinish() {
        resetCombo();
    }

    /**
     * The account from the server still includes the listener's spend, so it is taken here and
     * clamped at 0; e.g. gold 100 with spend 150 gives 0.
     */
    @Override
    public void showAccount(Account data) {
        if (data != null) {
            if (listener != null) {
                lastSpend = listener.getSpend();
            }
            if (data.gold >= lastSpend) data.gold -= lastSpend;
            else data.gold = 0;
            AccountApi.setGold(data.gold);
            if (destroyed) return;
            tv_balance.setText(getString(R.string.format_rest_money_coin, String.valueOf(data.gold)));
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless translucent full-screen style; width and gravity come from the getters above.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    public GiftShopDialog setListener(GiftShopListener listener) {
        this.listener = listener;
        return this;
    }

    public GiftShopDialog setClubId(String clubId) {
        this.clubId = clubId;
        return this;
    }
}
