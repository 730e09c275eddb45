/*
 * Starts whichever activity the manifest names as the launcher, with a mock server standing in for
 * both the app API and the /sns/ paths, and checks the agreement tick, the one-tap, phone, WX and
 * QQ logins, the agreement links and the logout and user-info extras. A dispatcher records every
 * request and answers from the replies map, so each test overrides only the paths it cares about
 * and then reads back what was sent. The SDK classes' login token, auth code and account are set
 * through static methods per test and reset in setUp, along with the cache and the double-tap
 * guard.
 */
package com.galrozo.sqy.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dalretec.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.cache.ModelCache;
import com.dalretec.modellib.data.model.QQUserInfo;
import com.dalretec.modellib.net.NetTestBase;
import com.galrozo.sqy.MainActivity;
import com.galrozo.sqy.R;
import com.galrozo.sqy.WebActivity;
import com.galrozo.sqy.thirdparty.qq.QQActionActivity;
import com.galrozo.sqy.thirdparty.wx.WXActionActivity;
import com.luck.picture.lib.tools.DoubleUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The launcher as the host starts it, its server answered through the host setting. */
@RunWith(RobolectricTestRunner.class)
public class TPLoginActivityTest extends NetTestBase {
    private final Application app = RuntimeEnvironment.getApplication();
    /** Path to reply: the data of an app reply, or a whole body for WeChat's paths. */
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    /**
     * Written on the server's dispatcher thread and read on the test thread, hence the
     * copy-on-write list; requests stay in arrival order.
     */
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /** A path whose reply comes late. */
    private volatile String slowPath;
    /**
     * Replaced by every launch, so after a second launch it drives only the newer screen.
     */
    private ActivityController<TPLoginActivity> controller;
    private TPLoginActivity activity;

    @Before
    public void setUp() throws Exception {
        // Default replies: one user for the id-based login, a second user for the one-tap login,
        // and the profile fetched after login.
        replies.put("/user/openid_login.php", "{\"userid\":\"u1\",\"token\":\"t1\"}");
        replies.put("/user/quicklogin.php", "{\"userid\":\"u2\",\"token\":\"t2\"}");
        replies.put("/user/viewinfo.php", "{\"userid\":\"u1\",\"nickname\":\"n1\"}");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String path = request.getRequestUrl().encodedPath();
                // Unlisted paths answer an empty object as their data.
                String data = replies.getOrDefault(path, "{}");
                // Paths under /sns/ get the stored text as the whole body; all other paths get it
                // wrapped as a code 0 reply with an empty message.
                MockResponse reply = new MockResponse().setBody(path.startsWith("/sns/") ? data : "{\"code\":0,\"message\":\"\",\"data\":" + data + "}");
                // Only the slow path's body waits 300 ms, which leaves a test time to act in
                // between.
                return path.equals(slowPath) ? reply.setBodyDelay(300, TimeUnit.MILLISECONDS) : reply;
            }
        });
        ModelCache.getInstance().clearAll();
        // Clears values that earlier tests gave the SDK classes, so each test starts with no
        // one-tap token, no auth code and no QQ account.
        JVerificationInterface.setLoginToken(null);
        IWXAPI.setAuthCode(null);
        Tencent.setAccount(null);
        // the last tap of an earlier test is no double tap here
        Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        // Half of Long.MIN_VALUE rather than the minimum itself, so that the current time minus it
        // stays within the long range.
        lastTap.setLong(null, Long.MIN_VALUE / 2);
    }

    /** Starts the manifest's launcher with the given extras. */
    @SuppressWarnings("unchecked")
    private void launch(Intent extras) throws Exception {
        // The launcher intent comes from the package manager, so the test follows whatever the
        // manifest declares; the given extras are added to it.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).putExtras(extras);
        // The class name is resolved at run time and cast unchecked; setup drives the screen
        // through create, start and resume.
        controller = Robolectric.buildActivity((Class<TPLoginActivity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        activity = controller.get();
    }

    private void accepted() {
        // Stores the flag that accepting the agreement dialog stores, so the screen starts already
        // ticked.
        PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.FIRST_START, true);
    }

    private void tap(int id) {
        // Advances the main looper by a second and runs whatever is due, letting earlier work
        // finish and spacing this click from any previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
    }

    private String sent(String path) {
        for (RecordedRequest r : requests) {
            // Joins the query and the form body with an ampersand, so contains finds a parameter
            // wherever it was sent. The body is cloned because reading it would empty the recorded
            // buffer. Only the first request on the path counts, and null means the path was never
            // hit.
            if (r.getRequestUrl().encodedPath().equals(path)) return r.getRequestUrl().query() + "&" + r.getBody().clone().readUtf8();
        }
        return null;
    }

    private long count(String path) {
        // Counts every recorded request on exactly that path, leaving the query out.
        return requests.stream().filter(r -> r.getRequestUrl().encodedPath().equals(path)).count();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private void button(Dialog dialog, int which) {
        ((AlertDialog) dialog).getButton(which).performClick();
        // Runs what the click posted, such as the dialog's dismissal and its listener.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the action screen that the tap started and hands its result back. */
    private void runActionScreen(int button, Class<? extends Activity> screen) throws InterruptedException {
        tap(button);
        // The tap must start the action screen for a result, and that intent is reused to build
        // the screen.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), started.getComponent().getClassName());
        Activity action = Robolectric.buildActivity(screen, started).setup().get();
        // Waits until the action screen finishes by itself.
        waitFor(action::isFinishing);
        // Delivers the action screen's result code and data to the login screen as its activity
        // result.
        shadowOf(activity).receiveResult(started, shadowOf(action).getResultCode(), shadowOf(action).getResultIntent());
    }

    private void assertMainOpened() throws InterruptedException {
        // The screen must finish first, then the next started activity must be MainActivity.
        waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private String checkText() {
        return ((TextView) activity.findViewById(R.id.tv_agreement_check)).getText().toString();
    }

    private int checkIcon() {
        TextView check = activity.findViewById(R.id.tv_agreement_check);
        // The start drawable's resource id tells the ticked icon from the unticked one.
        return shadowOf(check.getCompoundDrawablesRelative()[0]).getCreatedFromResId();
    }

    @Test
    public void agreementDialogThenRowTogglesAndFirstTickSetsUpOnce() throws Exception {
        // The init reply carries a beauty key that must end up in the cached config.
        replies.put("/sys/init.php", "{\"beauty\":{\"tisdkkey\":\"k\"}}");
        launch(new Intent());
        // With no stored acceptance, the agreement dialog shows at launch and the row reads as
        // unticked.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        assertEquals("请阅读并同意", checkText());
        assertEquals(R.drawable.ic_agreement_n, checkIcon());

        // Accepting closes the dialog, ticks the row, stores the flag and starts the first setup,
        // which fetches the config.
        button(agreement, DialogInterface.BUTTON_POSITIVE);
        assertFalse(agreement.isShowing());
        assertEquals("已阅读并同意", checkText());
        assertEquals(R.drawable.ic_agreement_p, checkIcon());
        assertTrue(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FIRST_START, false));
        waitFor(() -> ModelCache.getInstance().getConfig() != null);
        assertEquals("k", ModelCache.getInstance().getConfig().getBeautyConfig().tisdkKey);
        // the first visit reports the permission state and keeps it
        waitFor(() -> PropertiesUtil.getInstance().getInt(PropertiesUtil.SpKey.PERMISSION_STATE, TPLoginActivity.STATE_NONE) == TPLoginActivity.STATE_DONE);

        // Each tap on the row toggles both the tick and the stored flag.
        tap(R.id.agreement_layout);
        assertEquals("请阅读并同意", checkText());
        assertFalse(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FIRST_START, true));
        tap(R.id.agreement_layout);
        assertEquals("已阅读并同意", checkText());
        // Waits so that a second setup request, if there were one, would reach the server before
        // the counts: the first tick sets things up once, and ticking again must not repeat it.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, count("/sys/init.php"));
        assertEquals(1, count("/sys/init/abc.php"));
    }

    @Test
    public void decliningTheAgreementLeaves() throws Exception {
        launch(new Intent());
        // Declining finishes the screen and leaves the flag unset or false.
        button(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        assertFalse(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FIRST_START, false));
    }

    @Test
    public void loginButtonsWaitForTheTick() throws Exception {
        launch(new Intent());
        // Each login button, tapped while unticked, shows the same toast and starts an animation
        // on the agreement row.
        for (int id : new int[]{R.id.tv_login_or_regist, R.id.fr_wenxin, R.id.fr_qq}) {
            ShadowToast.reset();
            // Cleared first, so the check below sees the animation this tap started and not the
            // one before.
            activity.findViewById(R.id.agreement_layout).clearAnimation();
            tap(id);
            assertEquals("请认真阅读条款并勾选同意", ShadowToast.getTextOfLatestToast());
            assertNotNull(activity.findViewById(R.id.agreement_layout).getAnimation());
        }
        // None of the taps started a screen, whether for a result or not.
        assertNull(nextStarted());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void firstLoginAsksForPhoneStateThenOpensPhoneLoginWithoutOneTap() throws Exception {
        launch(new Intent());
        button(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        // No phone-state permission is granted and no one-tap token is set, so the login tip is
        // asked first.
        tap(R.id.tv_login_or_regist);
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.login_tips), shadowOf(tip).getMessage().toString());
        // Declining the tip opens the phone-login web page and closes this screen.
        button(tip, DialogInterface.BUTTON_NEGATIVE);
        Intent phone = nextStarted();
        assertEquals(WebActivity.class.getName(), phone.getComponent().getClassName());
        assertEquals(activity.getString(R.string.phone_login), phone.getStringExtra(WebActivity.EXTRA_TITLE));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void oneTapLoginSendsTheTokenAndStoresTheSettings() throws Exception {
        // With the permission granted and a token set, the login button goes straight to the
        // one-tap login.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        JVerificationInterface.setLoginToken("tok");
        accepted();
        launch(new Intent());
        tap(R.id.tv_login_or_regist);
        assertMainOpened();
        // The token is sent, and the user id u2 from the default reply is stored.
        assertTrue(sent("/user/quicklogin.php").contains("logintoken=tok"));
        assertEquals("u2", ModelCache.getInstance().getSettings().getUserId());
    }

    @Test
    public void weChatLoginLogsInUpdatesAndShowsTheRedPacket() throws Exception {
        // Both /sns/ replies are whole bodies: the token step returns the open id, and the
        // user-info step adds the union id, nickname and avatar.
        replies.put("/sns/oauth2/access_token", "{\"access_token\":\"at\",\"openid\":\"wo\"}");
        replies.put("/sns/userinfo", "{\"openid\":\"wo\",\"unionid\":\"wu\",\"nickname\":\"wn\",\"headimgurl\":\"http://h/w\"}");
        // The update reply holds a red packet, which must keep the screen open until it is
        // dismissed.
        replies.put("/user/update.php", "{\"redpacket\":{\"redpacket_id\":\"r\",\"goldnum\":88,\"remark\":\"welcome\"}}");
        IWXAPI.setAuthCode("c1");
        accepted();
        launch(new Intent());
        // The auth code c1 set above comes back through the WX action screen.
        runActionScreen(R.id.fr_wenxin, WXActionActivity.class);
        // the red packet shows on the login screen, and the main screen opens when it closes
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog redPacket = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.red_packet), shadowOf(redPacket).getTitle().toString());
        assertTrue(redPacket.isShowing());
        assertFalse(activity.isFinishing());
        button(redPacket, DialogInterface.BUTTON_POSITIVE);
        assertMainOpened();
        // Checks the whole chain: the auth code went to the token step, the open and union ids
        // went to the app login, and the profile was fetched.
        assertTrue(sent("/sns/oauth2/access_token").contains("code=c1"));
        String login = sent("/user/openid_login.php");
        assertTrue(login, login.contains("type=wx") && login.contains("openid=wo") && login.contains("unionid=wu"));
        assertEquals("u1", ModelCache.getInstance().getSettings().getUserId());
        assertNotNull(sent("/user/viewinfo.php"));
    }

    @Test
    public void qqLoginLogsInAndACancelOnlyClosesTheLoadingDialog() throws Exception {
        accepted();
        launch(new Intent());
        runActionScreen(R.id.fr_qq, QQActionActivity.class);
        // No account is set, so the first QQ run ends without one; the wait lets any stray login
        // request arrive.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(sent("/user/openid_login.php"));
        // Only the loading dialog closes: no login is sent and the screen stays open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());

        Tencent.setAccount(new JSONObject("{\"openid\":\"qo\",\"unionid\":\"qu\",\"nickname\":\"qn\",\"figureurl_qq\":\"http://h/q\"}"));
        runActionScreen(R.id.fr_qq, QQActionActivity.class);
        assertMainOpened();
        String login = sent("/user/openid_login.php");
        // The QQ nickname is sent as name.
        assertTrue(login, login.contains("type=qq") && login.contains("openid=qo") && login.contains("name=qn"));

        // an update that fails after the screen closed still opens the main screen
        slowPath = "/user/update.php";
        // A closing bracket as the data makes the wrapped reply invalid JSON, and it arrives 300
        // ms late.
        replies.put(slowPath, "]");
        launch(new Intent());
        runActionScreen(R.id.fr_qq, QQActionActivity.class);
        // The earlier QQ login sent one update, so the count reaches 2 once this run's request is
        // in, before its reply comes.
        waitFor(() -> count(slowPath) == 2);
        // Drops the earlier starts, so only what happens after the destroy is checked.
        shadowOf(app).clearNextStartedActivities();
        // The screen is destroyed while the update is still pending, and its failure must still
        // open MainActivity.
        controller.pause().stop().destroy();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void agreementLinksOpenTheirPages() throws Exception {
        launch(new Intent());
        TextView links = activity.findViewById(R.id.tv_agreement);
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class);
        // The spans are in text order: the first opens the policy page and the second the privacy
        // page.
        spans[0].onClick(links);
        assertEquals("https://app.example/help/policy", nextStarted().getStringExtra(WebActivity.EXTRA_URL));
        spans[1].onClick(links);
        // Base64 of com.galrozo.sqy_byl, escaped for the query
        assertEquals("https://app.example/help/privacy.php?_t=Y29tLmdhbHJvem8uc3F5X2J5bA%3D%3D", nextStarted().getStringExtra(WebActivity.EXTRA_URL));
    }

    @Test
    public void aKickOutLaunchTellsWhy() throws Exception {
        accepted();
        // A logout extra of 1001 shows a dialog titled with the kick-out notice.
        launch(new Intent().putExtra(TPLoginActivity.EXTRA_LOGOUT, 1001));
        assertEquals(activity.getString(R.string.kickout_notify), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // A launch with 1002 shows the expired-login toast instead.
        launch(new Intent().putExtra(TPLoginActivity.EXTRA_LOGOUT, 1002));
        assertEquals("当前登录状态已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLaunchOrNewIntentWithUserInfoLogsInAtOnce() throws Exception {
        QQUserInfo user = new QQUserInfo();
        user.openId = "lo";
        accepted();
        // User info passed as an extra logs in at launch with its open id, without any tap.
        launch(new Intent().putExtra(TPLoginActivity.EXTRA_USER_INFO, user));
        assertMainOpened();
        assertTrue(sent("/user/openid_login.php").contains("openid=lo"));

        // Cleared so that sent finds the second login and not the first.
        requests.clear();
        launch(new Intent());
        user.openId = "no";
        // The same holds for a new intent delivered to a screen that is already running.
        controller.newIntent(new Intent().putExtra(TPLoginActivity.EXTRA_USER_INFO, user));
        assertMainOpened();
        assertTrue(sent("/user/openid_login.php").contains("openid=no"));
    }
}
