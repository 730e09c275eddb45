/*
 * Drives GiftShopDialog under Robolectric the way a caller does. setUp points the MockWebServer at
 * a dispatcher that serves the gift list and an account whose gold comes from a field, stores a
 * signed-in user with id 10 and builds a host activity. Each test first sets gold, spend or the
 * recent-receiver list and then calls open, which waits until both the tabs and the balance are
 * filled. The listener records every sent message as a short string in sent and keeps the message
 * handed over on dismissal in dismissedWith, so tests assert on those and on AccountApi's cached
 * account.
 */
package com.dalretec.apppublicmodule.dialog.gift;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalretec.apppublicmodule.R;
import com.dalretec.apppublicmodule.anim.gift.GiftRewardManager;
import com.dalretec.apppublicmodule.module.mine.ChargeCoinActivity;
import com.dalretec.apppublicmodule.msg.custommsg.GiftChatMsg;
import com.dalretec.baselibs.base.ViewPagerAdapter;
import com.dalretec.baselibs.utils.JsonUtil;
import com.dalretec.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.biz.AccountApi;
import com.dalretec.modellib.cache.ModelCache;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.gift.GiftReward;
import com.dalretec.modellib.net.NetTestBase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The gift shop as a caller opens it, with its gifts and account from a MockWebServer. */
@RunWith(RobolectricTestRunner.class)
public class GiftShopDialogTest extends NetTestBase {
    // page 0: rose (multi, 10), car (cool, 300), castle (not sendable); page 1: guard (multi in category 4)
    static final String GIFTS = "[{\"title\":\"热门\",\"gifts\":["
            + "{\"id\":\"1\",\"name\":\"玫瑰\",\"price\":10,\"type\":\"multi\",\"category\":\"1\",\"status\":\"1\"},"
            + "{\"id\":\"2\",\"name\":\"跑车\",\"price\":300,\"type\":\"cool\",\"category\":\"1\",\"status\":\"1\"},"
            + "{\"id\":\"3\",\"name\":\"城堡\",\"price\":50,\"type\":\"normal\",\"category\":\"1\",\"status\":\"0\",\"tip\":\"活动未开始\"}]},"
            + "{\"title\":\"守护\",\"gifts\":[{\"id\":\"4\",\"name\":\"守护\",\"price\":20,\"type\":\"multi\",\"category\":\"4\",\"status\":\"1\"}]}]";
    /**
     * Gold the mock account reports, read on every account request, so a test must change it
     * before calling open.
     */
    private int gold = 1000;
    /**
     * Returned by the listener's getSpend; the shown balance is gold minus this, so 1000 minus 100
     * shows 900.
     */
    private int spend;
    private FragmentActivity activity;
    private GiftShopDialog dialog;
    /**
     * Each sent message flattened as gift id, x, quantity, receiver ids and combo count, plus the
     * reward gold when one is attached, for example "1x77 to [30] combo 1".
     */
    private final List<String> sent = new ArrayList<>();
    /**
     * The last message passed to onGiftDismiss; it stays null until the shop closes.
     */
    private GiftChatMsg dismissedWith;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Any path containing getGifts gets the two gift groups, and every other request
                // gets an account holding the current gold.
                String data = request.getPath().contains("getGifts") ? GIFTS : "{\"gold\":" + gold + "}";
                return body(0, data);
            }
        });
        // The sender is user 10; picksReceiverGiftAndQuantity relies on this id being left out of
        // the receiver list, and sendNeedsReceiverAndSendableGift clears it to block sending.
        UserInfo me = new UserInfo();
        me.userid = "10";
        me.nickname = "me";
        ModelCache.getInstance().saveUserInfoAndConfig(me, null);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // A test that fails before open leaves dialog null, hence the check.
        if (dialog != null) dialog.dismiss();
    }

    static MsgUserInfo user(String id, String nick) {
        MsgUserInfo user = new MsgUserInfo();
        user.userId = id;
        user.nickname = nick;
        return user;
    }

    private void recent(MsgUserInfo... users) {
        // Stores the recent receivers as a JSON list under LAST_TEAM_USER, which is the list the
        // receiver picker shows when no receiver was passed in.
        PropertiesUtil.getInstance().putValue(PropertiesUtil.SpKey.LAST_TEAM_USER, JsonUtil.toJson(Arrays.asList(users)));
    }

    private void open(String source, MsgUserInfo recUser) throws InterruptedException {
        // A null recUser leaves the receiver to be picked from the recent list, while a non-null
        // one fixes it, as the unclickable ll_rec_user shows.
        dialog = new GiftShopDialog().setSource(source).setRecUser(recUser).setListener(new GiftShopListener() {
            @Override
            public int getSpend() {
                return spend;
            }

            @Override
            public void onSendGiftMsg(GiftChatMsg msg) {
                sent.add(msg.gift.id + "x" + msg.number + " to " + msg.receiverIds + " combo " + msg.comboCount
                        + (msg.reward == null ? "" : " reward " + msg.reward.gold));
            }

            @Override
            public void onGiftDismiss(GiftChatMsg msg) {
                dismissedWith = msg;
            }
        });
        dialog.show(activity.getSupportFragmentManager(), null);
        // Returns only after the gift tabs exist and the balance text is set, which means both
        // mock requests were answered.
        waitFor(() -> dialog.tl_tab.getChildCount() > 0 && dialog.tv_balance.length() > 0);
    }

    private View gift(int page, int item) {
        // The view at index item in page page's RecyclerView, taken from the pager adapter's page
        // views rather than through the ViewPager.
        return ((RecyclerView) ((ViewPagerAdapter) dialog.pager.getAdapter()).getViews().get(page)).getChildAt(item);
    }

    private static RecyclerView latestList() {
        // The rv_list of the newest dialog, which is either the receiver picker or the quantity
        // list, depending on what was just clicked.
        return ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
    }

    private String balance() {
        return dialog.tv_balance.getText().toString();
    }

    @Test
    public void opensAtTheBottomWithGroupsAndBalanceLessSpend() throws Exception {
        // A spend of 100 against the default 1000 gold gives the 900 asserted below.
        spend = 100;
        open("user", user("20", "Amy"));
        assertEquals(Gravity.BOTTOM, dialog.getDialog().getWindow().getAttributes().gravity);
        assertEquals("热门", ((TextView) dialog.tl_tab.getChildAt(0)).getText().toString());
        assertEquals(2, dialog.tl_tab.getChildCount());
        assertNotNull(gift(0, 2));
        assertNotNull(gift(1, 0));
        assertEquals("余额：900金币", balance());
        assertEquals("Amy", dialog.tv_nick.getText().toString());
        // A receiver that was passed in cannot be changed, so its row takes no clicks.
        assertFalse(dialog.ll_rec_user.isClickable());
    }

    @Test
    public void balanceStopsAtZero() throws Exception {
        // 50 gold minus 100 spent would be -50, but the shown balance and the cached account both
        // stop at 0.
        gold = 50;
        spend = 100;
        open("user", user("20", "Amy"));
        assertEquals("余额：0金币", balance());
        assertEquals(0, AccountApi.getAccount().gold);
    }

    @Test
    public void picksReceiverGiftAndQuantity() throws Exception {
        // Three recent users, one of them the sender with id 10, so the picker lists two and index
        // 1 is Bob.
        recent(user("20", "Amy"), user("10", "me"), user("30", "Bob"));
        open("live", null);
        assertEquals("选择送礼对象", dialog.tv_nick.getText().toString());
        click(dialog.ll_rec_user);
        assertEquals(2, latestList().getChildCount());
        click(latestList().getChildAt(1));
        assertEquals("Bob", dialog.tv_nick.getText().toString());
        assertFalse(dialog.tv_nick.isSelected());

        click(dialog.btn_num);
        assertEquals("请先选择礼物", ShadowToast.getTextOfLatestToast());
        // The guard is a multi gift but sits in category 4, and the shop refuses to set a quantity
        // for it.
        click(gift(1, 0));
        click(dialog.btn_num);
        assertEquals("当前礼物暂不支持设置数量", ShadowToast.getTextOfLatestToast());
        click(gift(0, 0));
        // Selecting a gift on page 0 clears the selection on page 1, so only one gift is selected
        // across pages.
        assertTrue(gift(0, 0).isSelected());
        assertFalse(gift(1, 0).isSelected());
        click(dialog.btn_num);
        // Preset index 8 is the quantity 10.
        click(latestList().getChildAt(8));
        assertEquals("10", dialog.btn_num.getText().toString());
        assertFalse(dialog.btn_num.isSelected());
        click(dialog.btn_num);
        // Preset index 0 opens the free-input dialog instead of picking a number.
        click(latestList().getChildAt(0));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_num)).setText("77");
        click(input.findViewById(R.id.btn_ok));
        assertEquals("77", dialog.btn_num.getText().toString());
        // free input closed without a number keeps the quantity
        click(dialog.btn_num);
        click(latestList().getChildAt(0));
        ShadowDialog.getLatestDialog().cancel();
        // Lets the cancelled input's dismissal run on the main looper before the send.
        shadowOf(Looper.getMainLooper()).idle();
        click(dialog.getView().findViewById(R.id.btn_send));
        assertEquals(Arrays.asList("1x77 to [30] combo 1"), sent);
        // 77 roses at 10 gold each cost 770, so 1000 drops to 230.
        assertEquals(230, AccountApi.getAccount().gold);
    }

    @Test
    public void sendsCoolGiftAndCloses() throws Exception {
        recent(user("30", "Bob"), user("20", "Amy"));
        open("user", user("20", "Amy"));
        // The car, a cool gift costing 300.
        click(gift(0, 1));
        click(dialog.getView().findViewById(R.id.btn_send));
        assertEquals(Arrays.asList("2x1 to [20] combo 1"), sent);
        // 1000 minus the car's 300.
        assertEquals(700, AccountApi.getAccount().gold);
        // Amy was already in the recent list, so she moves to the front instead of being added
        // again, and the list stays at two.
        List<MsgUserInfo> recents = JsonUtil.jsonToList(PropertiesUtil.getInstance().getValue(PropertiesUtil.SpKey.LAST_TEAM_USER, ""), MsgUserInfo.class);
        assertEquals("20", recents.get(0).userId);
        assertEquals(2, recents.size());
        // A cool gift closes the shop after one send, and the dismiss listener gets that message.
        assertNull(dialog.getDialog());
        assertEquals("2", dismissedWith.gift.id);
    }

    @Test
    public void sendNeedsReceiverAndSendableGift() throws Exception {
        recent(user("20", "Amy"));
        open("live", null);
        // The checks run in order: receiver first, then gift, then the gift's own status, whose
        // tip text becomes the toast for the castle with status 0.
        click(dialog.getView().findViewById(R.id.btn_send));
        assertEquals("请选择收礼人~", ShadowToast.getTextOfLatestToast());
        click(dialog.ll_rec_user);
        click(latestList().getChildAt(0));
        click(dialog.getView().findViewById(R.id.btn_send));
        assertEquals("请选择礼物~", ShadowToast.getTextOfLatestToast());
        click(gift(0, 2));
        click(dialog.getView().findViewById(R.id.btn_send));
        assertEquals("活动未开始", ShadowToast.getTextOfLatestToast());
        assertTrue(sent.isEmpty());

        // without the sender's user info nothing is sent or paid
        dialog.dismiss();
        // Clearing the cache removes the sender saved in setUp; the reopened shop then neither
        // sends nor charges, and the account still reads 1000.
        ModelCache.getInstance().clearAll();
        open("user", user("20", "Amy"));
        click(gift(0, 0));
        click(dialog.getView().findViewById(R.id.btn_send));
        assertTrue(sent.isEmpty());
        assertEquals(1000, AccountApi.getAccount().gold);
    }

    @Test
    public void comboResendsUntilCountdownGiftOrReceiverChanges() throws Exception {
        recent(user("20", "Amy"), user("30", "Bob"));
        open("live", null);
        click(dialog.ll_rec_user);
        click(latestList().getChildAt(0));
        click(gift(0, 0));
        click(dialog.getView().findViewById(R.id.btn_send));
        // After a multi gift is sent, the combo button takes the place of the send row.
        assertEquals(View.VISIBLE, dialog.btn_combo.getVisibility());
        assertEquals(View.INVISIBLE, dialog.ll_send.getVisibility());
        click(dialog.btn_combo);
        assertEquals(Arrays.asList("1x1 to [20] combo 1", "1x1 to [20] combo 2"), sent);
        // Two roses at 10 each: 1000 minus 20.
        assertEquals(980, AccountApi.getAccount().gold);
        // Six seconds without a combo click end the countdown and bring the send row back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, dialog.btn_combo.getVisibility());
        assertEquals(View.VISIBLE, dialog.ll_send.getVisibility());

        click(dialog.getView().findViewById(R.id.btn_send));
        // Switching to another gift hides the combo button.
        click(gift(0, 1));
        assertEquals(View.GONE, dialog.btn_combo.getVisibility());
        click(gift(0, 0));
        click(dialog.getView().findViewById(R.id.btn_send));
        click(dialog.ll_rec_user);
        // Switching the receiver, here from Amy to Bob, hides it too.
        click(latestList().getChildAt(1));
        assertEquals(View.GONE, dialog.btn_combo.getVisibility());
    }

    @Test
    public void balanceAndChargeDialogOpenRecharge() throws Exception {
        gold = 100;
        open("user", user("20", "Amy"));
        // Tapping the balance opens ChargeCoinActivity directly.
        click(dialog.tv_balance);
        assertEquals(ChargeCoinActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // 100 gold is less than the car's 300, which brings up the recharge prompt below.
        click(gift(0, 1));
        click(dialog.getView().findViewById(R.id.btn_send));
        AlertDialog charge = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("金币不足，请先充值", shadowOf(charge).getMessage().toString());
        // The positive button opens ChargeCoinActivity, and nothing is sent.
        click(charge.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent recharge = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChargeCoinActivity.class.getName(), recharge.getComponent().getClassName());
        assertTrue(sent.isEmpty());
    }

    @Test
    public void pendingRewardIsCreditedOnce() throws Exception {
        // A pending reward of 50 gold for sending gift 1 to user 20, registered before the shop
        // opens.
        GiftReward reward = new GiftReward();
        reward.userId = "20";
        reward.giftId = "1";
        reward.gold = 50;
        GiftRewardManager.getInstance().addReward(reward);
        open("user", user("20", "Amy"));
        click(gift(0, 0));
        click(dialog.getView().findViewById(R.id.btn_send));
        // 1000 minus the rose's 10, plus the 50 reward.
        assertEquals("余额：1040金币", balance());
        click(dialog.btn_combo);
        // Only the first message carries the reward; the combo send costs another 10, which gives
        // 1030.
        assertEquals(Arrays.asList("1x1 to [20] combo 1 reward 50", "1x1 to [20] combo 2"), sent);
        assertEquals("余额：1030金币", balance());
        dialog.dismiss();
        // Dismissing reports the last message, whose combo count is 2.
        assertEquals(2, dismissedWith.comboCount);
    }

    @Test
    public void numDialogListsPresetsAndReportsPickThenDismiss() {
        List<String> results = new ArrayList<>();
        GiftShopNumDialog num = new GiftShopNumDialog();
        num.setResultListener((code, data) -> results.add(code + ":" + data.getIntExtra("data", 0)));
        num.show(activity.getSupportFragmentManager(), null);
        // Ten presets, where index 4 is 520 with its own description text.
        assertEquals(10, num.rv_list.getChildCount());
        assertEquals("送520个", ((TextView) num.rv_list.getChildAt(4).findViewById(R.id.tv_num)).getText().toString());
        assertEquals("我爱你", ((TextView) num.rv_list.getChildAt(4).findViewById(R.id.tv_desc)).getText().toString());
        click(num.rv_list.getChildAt(4));
        // A pick reports code 2 with the chosen number, then the dismissal reports code 3 with no
        // number, and the dialog closes.
        assertEquals(Arrays.asList("2:520", "3:0"), results);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        num = new GiftShopNumDialog();
        num.setResultListener((code, data) -> results.add(code + ":" + data.getIntExtra("data", 0)));
        num.show(activity.getSupportFragmentManager(), null);
        // Cancelling without a pick reports only the code 3 dismissal.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("2:520", "3:0", "3:0"), results);
    }
}
