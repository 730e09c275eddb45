/*
 * Drives the gift shop dialog end to end under Robolectric. It points the app's network calls at a
 * local AppServer, logs in and waits for the user info, then opens GiftShopDialog over a bare
 * FragmentActivity for receiver "20". Once the tabs and balance are filled, it taps the first gift
 * of the first page, presses send, and prints the balance before and after. The waits pump the
 * main looper because the app's responses are delivered on it, and the listener only prints what
 * the dialog reports.
 */
package com.dalretec.apppublicmodule.dialog.gift;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalretec.apppublicmodule.R;
import com.dalretec.apppublicmodule.msg.custommsg.GiftChatMsg;
import com.dalretec.baselibs.base.ViewPagerAdapter;
import com.dalretec.baselibs.utils.JsonUtil;
import com.dalretec.modellib.biz.UserApi;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.net.ServerUrls;
import com.dalretec.server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Shows the gift shop for a receiver from a host activity, with the gifts and gold of the server stand-in
 * (stubs/com/dalretec/server), sends a rose and prints what is sent.
 * Run: mvn -q test -Dtest=GiftShopExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class GiftShopExample {
    @Test
    public void showGiftShop() throws Exception {
        AppServer server = AppServer.start();
        // The host must be set before the login call below, so that every request goes to this
        // server's URL.
        ServerUrls.currentHost = server.url();
        ServerUrls.setEnabled(true);
        // Logged in as the server stand-in's user, as the login screen leaves it.
        UserApi.login("10001", "123456").flatMap(settings -> UserApi.requestUserInfo(settings.getUserId())).subscribe();
        // Idling the main looper lets the login and user-info chain deliver its results; the loop
        // ends once getUserInfo returns a user.
        while (UserApi.getUserInfo() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MsgUserInfo receiver = new MsgUserInfo();
        receiver.userId = "20";
        receiver.nickname = "Amy";
        // getSpend returns 0, so the dialog is told nothing has been spent since it opened.
        GiftShopDialog shop = new GiftShopDialog().setRecUser(receiver).setListener(new GiftShopListener() {
            @Override
            public int getSpend() {
                return 0;
            }

            @Override
            public void onSendGiftMsg(GiftChatMsg msg) {
                System.out.println("sent: " + JsonUtil.toJson(msg));
            }

            @Override
            public void onGiftDismiss(GiftChatMsg msg) {
                System.out.println("gift shop closed");
            }
        });
        shop.show(host.getSupportFragmentManager(), null);
        // Runs at most 500 rounds of 10 ms, about five seconds, and stops early once the tab strip
        // has a tab and the balance text is non-empty; the prints that follow run either way.
        for (int i = 0; i < 500 && (shop.tl_tab.getChildCount() == 0 || shop.tv_balance.length() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        System.out.println(shop.tl_tab.getChildCount() + " tab(s), " + shop.tv_balance.getText());
        ((RecyclerView) ((ViewPagerAdapter) shop.pager.getAdapter()).getViews().get(0)).getChildAt(0).performClick();
        // The send button is found by id in the dialog's view, and its click goes through the
        // binding's listener to the dialog's onClick.
        shop.getView().findViewById(R.id.btn_send).performClick();
        System.out.println("after sending: " + shop.tv_balance.getText());
        // Dismissing reaches onGiftDismiss, which prints the closing line; the server is stopped
        // after that.
        shop.dismiss();
        server.stop();
    }
}
