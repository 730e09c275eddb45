/*
 * Opens MainActivity after storing a login and checks the mine screen's header, menu, counters,
 * banner, do-not-disturb switch and page links for the roles, VIP states and configs each test
 * feeds it. start() clears the cache, stores settings with the given config and, optionally, user
 * info, then launches the activity. The mock server's per-path replies, set before each test and
 * overridden inside tests, supply what the screen loads once shown. Each start() replaces the one
 * static controller, and the asserts after it read the activity it returned.
 */
package com.galrozo.sqy.module.mine;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalretec.apppublicmodule.module.mine.ChargeCoinActivity;
import com.dalretec.modellib.cache.ModelCache;
import com.dalretec.modellib.data.model.Settings;
import com.dalretec.modellib.data.model.UserInfo;
import com.galrozo.sqy.MainActivity;
import com.galrozo.sqy.R;
import com.galrozo.sqy.WebActivity;
import com.galrozo.sqy.module.mine.beauty.BeautySetActivity;
import com.google.gson.Gson;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends MineTestBase {
    /**
     * Counters as the viewinfo reply sends them. Dynamic has show_num 1 and unread 2, so it shows
     * the number badge 2. Follow has show_num 0 and unread 1, so it shows only a dot. Fans has an
     * empty unread and shows neither. Guard has show_num 1 and unread 4, so it shows its number.
     */
    private static final String COUNTS = "{\"dynamic\":{\"num\":\"3\",\"show_num\":\"1\",\"unread\":\"2\"},"
            + "\"follow\":{\"num\":\"5\",\"show_num\":\"0\",\"unread\":\"1\"},\"fans\":{\"num\":\"7\",\"show_num\":\"1\",\"unread\":\"\"},"
            + "\"guard\":{\"num\":\"1\",\"show_num\":\"1\",\"unread\":\"4\"},\"visitor\":{\"num\":\"9\",\"show_num\":\"0\",\"unread\":\"\"}}";
    /**
     * Static so that the static start can keep the latest screen; a test destroys that screen
     * through this field.
     */
    private static ActivityController<MainActivity> controller;

    @Before
    public void serverState() {
        // msgaccept 1 shows the do-not-disturb switch checked and reading as on.
        reply("/setting/get.php", 0, "{\"msgaccept\":1}");
        // Role 1 shows the gold as its balance; role 2 with the VIP config on shows the income.
        reply("/pay/myaccount.php", 0, "{\"gold\":120,\"income\":\"35.5\"}");
        reply("/user/viewinfo.php", 0, COUNTS);
        // A single banner with an empty image and a link.
        reply("/user/banner.php", 0, "{\"banners\":[{\"image\":\"\",\"url\":\"https://app.example/act\"}]}");
    }

    private String user(int role, int vip, int verifyStatus) {
        // The avatar points at the mock server, so a test that serves a PNG there gives the screen
        // a real image to load.
        return "{\"userid\":\"u1\",\"username\":\"10086\",\"nickname\":\"Ann\",\"avatar\":\"" + server.url("/a.png")
                + "\",\"role\":" + role + ",\"vip\":" + vip + ",\"video_verified\":" + verifyStatus + "}";
    }

    /** The main screen after a stored login (settings with the app config, then the user's info). */
    private static MainActivity start(String user, String config) {
        Gson gson = new Gson();
        // Cleared first so nothing from the previous start leaks in.
        ModelCache.getInstance().clearAll();
        ModelCache.getInstance().saveSettings(gson.fromJson("{\"userid\":\"u1\",\"token\":\"t1\",\"config\":" + config + "}", Settings.class));
        // A null user stores none, so the screen has to fetch the user info itself.
        if (user != null) ModelCache.getInstance().saveUserInfoAndConfig(gson.fromJson(user, UserInfo.class), null);
        // setup runs the whole launch lifecycle, so the screen is shown by the time it returns.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static List<String> menu(Activity a) {
        List<String> titles = new ArrayList<>();
        RecyclerView rv = a.findViewById(R.id.action_rv);
        // Reads only the rows the RecyclerView has laid out, in their order.
        for (int i = 0; i < rv.getChildCount(); i++) titles.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        return titles;
    }

    private static void clickMenu(Activity a, String title) {
        // Finds the row by its title's position among the laid-out rows.
        click(((RecyclerView) a.findViewById(R.id.action_rv)).getChildAt(menu(a).indexOf(title)));
    }

    private static String opensUrl(Activity a, int id) {
        click(a.findViewById(id));
        return nextStarted().getStringExtra(WebActivity.EXTRA_URL);
    }

    private static byte[] png() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A real encoded 16x16 image, so the image loader has something it can decode.
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    @Test
    public void headerByRoleAndVip() throws Exception {
        replies.put("/a.png", new MockResponse().setBody(new Buffer().write(png())));
        replies.put("/v.png", new MockResponse().setBody(new Buffer().write(png())));
        // Role 1 without VIP gets the open-VIP prompt, the buy and share buttons and the gold
        // labels, but no bill and no do-not-disturb.
        MainActivity a = start(user(1, 0, 0), "{}");
        assertEquals("Ann", text(a, R.id.tv_name));
        assertEquals("ID：10086", text(a, R.id.tv_id));
        assertEquals("点击开通", text(a, R.id.vip_num));
        assertFalse(shown(a, R.id.tv_vip));
        assertTrue(shown(a, R.id.btn_bug_vip) && shown(a, R.id.btn_share));
        assertFalse(shown(a, R.id.btn_my_bill) || shown(a, R.id.dndmode));
        assertEquals("我的金币", text(a, R.id.tv_gold));
        assertEquals("立即购买", text(a, R.id.btn_charge));
        ImageView background = a.findViewById(R.id.top_bg);
        // The header background is set once the avatar served above has loaded.
        waitFor(() -> background.getDrawable() != null);

        // Role 2 with VIP 3 and the VIP config on flips each of those and uses the income labels;
        // the config's icon, served from the mock server, becomes the badge's start drawable.
        a = start(user(2, 3, 0), "{\"vip\":{\"status\":1},\"icons\":[{\"name\":\"vip_3_big\",\"url\":\"" + server.url("/v.png") + "\"}]}");
        assertFalse(shown(a, R.id.btn_bug_vip) || shown(a, R.id.btn_share) || shown(a, R.id.vip_num));
        assertTrue(shown(a, R.id.btn_my_bill) && shown(a, R.id.dndmode) && shown(a, R.id.tv_vip));
        assertEquals("我的收益", text(a, R.id.tv_gold));
        assertEquals("立即提现", text(a, R.id.btn_charge));
        TextView badge = a.findViewById(R.id.tv_vip);
        waitFor(() -> badge.getCompoundDrawablesRelative()[0] != null);

        // after a login that stored no user info the main screen fetches it (with the counters) first
        reply("/user/viewinfo.php", 0, user(1, 0, 0).replace("}", "," + COUNTS.substring(1)));
        MainActivity fetched = start(null, "{}");
        waitFor(() -> fetched.findViewById(R.id.tv_name) != null && text(fetched, R.id.tv_name).equals("Ann"));
    }

    @Test
    public void leavingBeforeTheRepliesArriveIsNoCrash() throws Exception {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // Collects exceptions from any thread, which would otherwise crash unseen.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        replies.put("/a.png", new MockResponse().setBody(new Buffer().write(png())));
        // Every reply is held for a second, so all of them land after the screen is gone.
        for (Map.Entry<String, MockResponse> reply : replies.entrySet()) reply.getValue().setBodyDelay(1, TimeUnit.SECONDS);
        try {
            start(user(1, 0, 0), "{}");
            controller.pause().stop().destroy();
            // Waits twice the delay, then lets the looper run whatever the late replies posted.
            Thread.sleep(2000);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Restored even when the body throws, so other tests keep the default behaviour.
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
        assertEquals(new ArrayList<>(), crashes);
    }

    @Test
    public void withoutALoadedUserTheGoldViewServes() throws Exception {
        // With no viewinfo reply and no stored user, the balance must still load and the gold
        // buttons must still work.
        replies.remove("/user/viewinfo.php");
        MainActivity a = start(null, "{}");
        waitFor(() -> a.findViewById(R.id.my_gold) != null && text(a, R.id.my_gold).equals("120金币"));
        click(a.findViewById(R.id.charge_rll));
        assertEquals(ChargeCoinActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("https://app.example/pay/history.php?type=gold ", opensUrl(a, R.id.btn_my_bill));
    }

    @Test
    public void menuPerRoleAndConfigDispatchesByKey() throws Exception {
        // Role 1 with a beauty config gets six rows, with beauty settings among them.
        MainActivity a = start(user(1, 0, 0), "{\"beauty\":{\"default\":1}}");
        assertEquals(asList("任务中心", "我的收益", "美颜设置", "聊天攻略", "联系客服", "更多设置"), menu(a));
        clickMenu(a, "更多设置");
        assertEquals(SettingsActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Beauty settings asks for the camera first; Robolectric records the request and starts
        // its permission intent.
        clickMenu(a, "美颜设置");
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // Answering the request as granted opens the beauty settings screen.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(BeautySetActivity.class.getName(), nextStarted().getComponent().getClassName());

        a = start(user(2, 0, 0), "{}");
        // Role 2 gets nine rows, adding VIP, coins, pricing, invites and video verification.
        assertEquals(asList("开通会员", "任务中心", "我的金币", "收费设置", "邀请赚积分", "聊天攻略", "视频真人认证", "联系客服", "更多设置"), menu(a));
        clickMenu(a, "我的金币");
        assertEquals(ChargeCoinActivity.class.getName(), nextStarted().getComponent().getClassName());
        clickMenu(a, "视频真人认证");
        // Verification status 0 opens the verification page.
        assertEquals("视频认证", nextStarted().getStringExtra(WebActivity.EXTRA_TITLE));
        // Statuses 1 and 2 open nothing and only show a toast: verify_ok for 1 and verify_now for
        // 2.
        for (int status = 1; status <= 2; status++) {
            a = start(user(2, 0, status), "{}");
            clickMenu(a, "视频真人认证");
            assertNull(nextStarted());
            assertEquals(a.getString(status == 1 ? R.string.verify_ok : R.string.verify_now), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void onShowLoadsSettingsBalanceCountersAndBanner() throws Exception {
        MainActivity a = start(user(1, 0, 0), "{}");
        // Settings, balance and counters arrive in separate replies, so the wait covers all three
        // before the asserts.
        waitFor(() -> text(a, R.id.my_gold).equals("120金币") && text(a, R.id.cb_tv).equals("已开启") && text(a, R.id.dynamic_num).equals("3"));
        assertTrue(((CheckBox) a.findViewById(R.id.dnd_mode)).isChecked());
        assertEquals("2", text(a, R.id.dynamic_red_num));
        assertTrue(shown(a, R.id.dynamic_red_num) && shown(a, R.id.follow_red) && shown(a, R.id.guard_me_red_num));
        assertFalse(shown(a, R.id.dynamic_red) || shown(a, R.id.follow_red_num) || shown(a, R.id.fans_red_num) || shown(a, R.id.fans_red));
        ViewGroup banner = a.findViewById(R.id.mine_banner);
        // The banner's first child holds the pages: one page for the single banner.
        waitFor(() -> ((ViewGroup) banner.getChildAt(0)).getChildCount() == 1);
        click(((ViewGroup) banner.getChildAt(0)).getChildAt(0));
        assertEquals("https://app.example/act", nextStarted().getStringExtra(WebActivity.EXTRA_URL));

        requests.clear();
        // Role 2 with the VIP config on hides the banner without requesting it and shows the
        // income as points.
        MainActivity vip = start(user(2, 0, 0), "{\"vip\":{\"status\":1}}");
        assertFalse(shown(vip, R.id.mine_banner));
        waitFor(() -> text(vip, R.id.my_gold).equals("35.5积分"));
        assertFalse(requests.containsKey("/user/banner.php"));

        // A failed banner reply hides the banner again.
        reply("/user/banner.php", 500, "null");
        MainActivity failed = start(user(1, 0, 0), "{}");
        waitFor(() -> !shown(failed, R.id.mine_banner));
    }

    @Test
    public void dndToggleChangesOnlyOnSuccess() throws Exception {
        // msgaccept 2 starts the switch off.
        reply("/setting/get.php", 0, "{\"msgaccept\":2}");
        reply("/setting/set.php", 0, "{}");
        MainActivity a = start(user(2, 0, 0), "{}");
        CheckBox box = a.findViewById(R.id.dnd_mode);
        waitFor(() -> text(a, R.id.cb_tv).equals("已关闭"));
        // The click sends the values for on and flips the switch after the code 0 reply.
        click(box);
        waitFor(() -> text(a, R.id.cb_tv).equals("已开启"));
        assertTrue(box.isChecked());
        assertEquals("msgaccept=1&callaccept=1", requests.get("/setting/set.php"));

        // Code 1 makes the next set fail.
        reply("/setting/set.php", 1, "{}");
        click(box);
        waitFor(() -> a.getString(R.string.set_failed).equals(ShadowToast.getTextOfLatestToast()));
        // The switch and its label keep their on state, though the request asked for off.
        assertTrue(box.isChecked());
        assertEquals("已开启", text(a, R.id.cb_tv));
        assertEquals("msgaccept=2&callaccept=2", requests.get("/setting/set.php"));
    }

    @Test
    public void headerButtonsOpenTheirPages() throws Exception {
        MainActivity a = start(user(1, 0, 0), "{}");
        // The VIP shop link carries the device manufacturer.
        assertEquals("https://app.example/pay/vipshop.php?brand=" + Build.MANUFACTURER, opensUrl(a, R.id.btn_bug_vip));
        assertEquals("https://app.example/user/followlist.php ", opensUrl(a, R.id.btn_follow));
        assertEquals("https://app.example/user/funslist.php ", opensUrl(a, R.id.btn_fans));
        assertEquals("https://app.example/user/myguardian.php", opensUrl(a, R.id.btn_guard_me));
        assertEquals("https://app.example/user/followlist/viewlist.php", opensUrl(a, R.id.btn_visitor));
        assertEquals("https://app.example/pay/share.php", opensUrl(a, R.id.btn_share));
        click(a.findViewById(R.id.charge_rll));
        assertEquals(ChargeCoinActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(a.findViewById(R.id.bar_base_info));
        assertEquals("个人资料", nextStarted().getStringExtra(WebActivity.EXTRA_TITLE));
        click(a.findViewById(R.id.btn_dynamic));
        assertEquals("动态", nextStarted().getStringExtra(WebActivity.EXTRA_TITLE));

        // Role 2 gets the points bill, and the charge row opens the income page instead of the
        // coin screen.
        a = start(user(2, 0, 0), "{}");
        click(a.findViewById(R.id.btn_my_bill));
        Intent bill = nextStarted();
        assertEquals("https://app.example/pay/history.php?type=jifen ", bill.getStringExtra(WebActivity.EXTRA_URL));
        assertEquals("收益明细", bill.getStringExtra(WebActivity.EXTRA_TITLE));
        assertEquals("https://app.example/pay/income.php", opensUrl(a, R.id.charge_rll));
    }
}
