/*
 * Robolectric tests for the mine screens. Each test builds a screen with start, clicks its views,
 * and checks one of three things: the Intent each click started, the text shown, or the latest
 * toast. nextStarted takes started intents from the application's queue one at a time, so each tap
 * reads only what its own click launched. The password test also sets server replies per path with
 * reply, then checks the request bodies recorded in requests.
 */
package com.galrozo.sqy.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrozo.sqy.AppNavigator;
import com.galrozo.sqy.R;
import com.galrozo.sqy.WebActivity;
import com.galrozo.sqy.module.login.TPLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineScreensTest extends MineTestBase {
    /**
     * The application context, used to build the intents that start screens and to call the
     * navigator.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * setup() drives the activity through create, start and resume and makes it visible. Idling
     * the main looper afterwards runs any work the screen posted during those calls, so the first
     * assertions see its settled state.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Gives the intent the click launched, or null if it launched none, which the failing password
     * checks rely on. nextStarted removes the intent from the queue, so a later tap cannot see it.
     */
    private static Intent tap(Activity a, int id) {
        click(a.findViewById(id));
        return nextStarted();
    }

    /**
     * Throws ClassCastException if the id does not belong to a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void eachSettingsRowDoesItsCase() {
        // The settings screen is opened the way the app opens it, and the intent that call started
        // is the one the activity is built from.
        AppNavigator.openSettings(app);
        SettingsActivity a = start(SettingsActivity.class, nextStarted());
        assertEquals("意见反馈", tap(a, R.id.tv_suggest).getStringExtra(WebActivity.EXTRA_TITLE));
        assertEquals("消息提醒设置说明", tap(a, R.id.tv_notify_hint).getStringExtra(WebActivity.EXTRA_TITLE));
        assertEquals(AboutActivity.class.getName(), tap(a, R.id.tv_about).getComponent().getClassName());
        // A notification is posted before logout, so the zero count afterwards shows that logout
        // clears the app's notifications.
        NotificationManager notifications = (NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications.notify(1, new Notification());
        Intent login = tap(a, R.id.tv_logout);
        assertEquals(0, shadowOf(notifications).size());
        assertEquals(TPLoginActivity.class.getName(), login.getComponent().getClassName());
        // With a default of 0, a 1 here can only come from the extra the logout row sets.
        assertEquals(1, login.getIntExtra(TPLoginActivity.EXTRA_LOGOUT, 0));
        assertEquals("https://app.example/user/logout.php", tap(a, R.id.write_off).getStringExtra(WebActivity.EXTRA_URL));
        assertEquals("https://app.example/user/blacklist.php", tap(a, R.id.tv_blocked).getStringExtra(WebActivity.EXTRA_URL));
        assertEquals("https://app.example/setting/setprivacy.php", tap(a, R.id.btn_private_settings).getStringExtra(WebActivity.EXTRA_URL));
        // The system settings rows are checked by action, not by target class.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, tap(a, R.id.tv_self_start).getAction());
        // Base64 of com.galrozo.sqy_byl, escaped for the query
        assertEquals("https://app.example/help/privacy.php?_t=Y29tLmdhbHJvem8uc3F5X2J5bA%3D%3D", tap(a, R.id.tv_privacy_policy).getStringExtra(WebActivity.EXTRA_URL));
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, tap(a, R.id.tv_notify).getAction());
        assertEquals("https://app.example/help/policy", tap(a, R.id.tv_user_policy).getStringExtra(WebActivity.EXTRA_URL));
    }

    @Test
    public void showsThePhoneMasked() {
        // The 11-digit number keeps its first three and last four digits and hides the middle
        // four: 12345678901 gives 123****8901.
        SetPasswordActivity a = start(SetPasswordActivity.class, new Intent(app, SetPasswordActivity.class).putExtra("data", "12345678901"));
        assertEquals("123****8901", text(a, R.id.set_phone));
    }

    @Test
    public void confirmChecksTheInputThenSendsTheReset() throws Exception {
        SetPasswordActivity a = start(SetPasswordActivity.class, new Intent(app, SetPasswordActivity.class));
        TextView password = a.findViewById(R.id.set_password), again = a.findViewById(R.id.set_qr_password);
        // Each case holds password, repeat and the expected toast. The cases are: both empty; a
        // repeat of a single space, expected to count as missing; a three-character password, too
        // short; and two passwords that differ.
        String[][] cases = {{"", "", "请设置登录密码"}, {"123456", " ", "请再次输入登录密码"},
                {"123", "123", a.getString(R.string.input_correct_password_please)}, {"123456", "1234567", "两次密码输入不一致"}};
        for (String[] c : cases) {
            password.setText(c[0]);
            again.setText(c[1]);
            // No rejected input starts a screen.
            assertNull(tap(a, R.id.set_btn_qr));
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // No case reached the server, so every check runs before any request is sent.
        assertEquals(0, server.getRequestCount());

        // The password field still holds 123456 from the last case, so the two fields now match.
        again.setText("123456");
        // Code 1 is the failure reply, for which the test expects the toast m1 and no screen
        // started.
        reply("/user/login/reset_passwd.php", 1, "null");
        click(a.findViewById(R.id.set_btn_qr));
        // The reply is handled after the click returns, so the test waits for the toast instead of
        // asserting at once.
        waitFor(() -> "m1".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted());

        reply("/user/login/reset_passwd.php", 0, "{}");
        click(a.findViewById(R.id.set_btn_qr));
        // peek leaves the intent in the queue, so nextStarted below can still take it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent login = nextStarted();
        assertEquals(TPLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra(TPLoginActivity.EXTRA_LOGOUT, 0));
        // requests keeps only the last body per path, so this is the successful request's form
        // body carrying both fields.
        assertEquals("passwd_one=123456&passwd_two=123456", requests.get("/user/login/reset_passwd.php"));
    }

    @Test
    public void showsThePhotosFromPositionAndSwipes() {
        // The photo list arrives as a JSON string extra holding three entries.
        Intent intent = new Intent(app, PhotoViewActivity.class).putExtra("dataList", "[{\"url\":\"\"},{\"url\":\"\"},{\"url\":\"\"}]");
        PhotoViewActivity a = start(PhotoViewActivity.class, intent.putExtra("position", 2).putExtra("isMe", true));
        // Position 2 is expected to show as 2/3 in the title.
        assertEquals("2/3", text(a, R.id.tv_title_name));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        long t = SystemClock.uptimeMillis();
        float y = list.getHeight() / 2f;
        // A 200-pixel swipe to the left at mid height over 20 ms (down at x 250, move to 150, up
        // at 50), which is expected to page to the next photo.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 250, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 150, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 50, y, 0));
        // The title follows the page at once, before the looper is idled.
        assertEquals("3/3", text(a, R.id.tv_title_name));
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, layout has run and the title has a width.
        assertTrue(a.findViewById(R.id.tv_title_name).getWidth() > 0);
        click(a.findViewById(R.id.tv_title_back));
        assertTrue(a.isFinishing());

        // Without extras the screen still starts, with an empty list.
        PhotoViewActivity empty = start(PhotoViewActivity.class, new Intent(app, PhotoViewActivity.class));
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.recyclerView)).getChildCount());
    }
}
