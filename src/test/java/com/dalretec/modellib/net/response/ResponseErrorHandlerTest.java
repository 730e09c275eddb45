/*
 * Sends a real request through ResponseHandler to the mock server and checks how each reply code
 * is handled. Code 0 yields the data, and 301 logs in again with the stored settings and retries.
 * Codes 202, 207 and 303 post a message to the handler registered with ApiErrorNotifier. Other
 * codes only fail. A main-looper Handler, set before each test and removed after it, records the
 * posted messages, and fails() reads the first one back.
 */
package com.dalretec.modellib.net.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dalretec.modellib.biz.UserApi;
import com.dalretec.modellib.cache.ModelCache;
import com.dalretec.modellib.data.model.ErrorButtonInfo;
import com.dalretec.modellib.data.model.Settings;
import com.dalretec.modellib.data.model.VersionInfo;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.net.NetTestBase;
import com.dalretec.modellib.net.api.SystemApi;

import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each code path of ResponseErrorHandler, through ResponseHandler on a real call. */
@RunWith(RobolectricTestRunner.class)
public class ResponseErrorHandlerTest extends NetTestBase {
    /**
     * Copies of the messages the registered handler received, in arrival order; JUnit makes a new
     * list for each test.
     */
    private final List<Message> posted = new ArrayList<>();

    @Before
    public void register() {
        // Cleared first, so that settings saved by another test can't decide whether a 301 can log
        // in again.
        ModelCache.getInstance().clearAll();
        ApiErrorNotifier.setHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                // Copied with Message.obtain because the looper recycles the original once
                // handleMessage returns, which would clear what and obj before the asserts read
                // them.
                posted.add(Message.obtain(message));
            }
        });
    }

    @After
    public void unregister() {
        ApiErrorNotifier.setHandler(null);
    }

    private TestObserver<VersionInfo> call() throws InterruptedException {
        // Returns the test observer of one new-version call passed through ResponseHandler's
        // transformer.
        return await(ApiClient.create(SystemApi.class).getNewVersion().compose(new ResponseHandler<VersionInfo>()).test());
    }

    private Message fails(int code, String reply) throws InterruptedException {
        // The body is queued as it is, not wrapped, so the handler sees the reply's own code and
        // message fields; every caller uses the message m.
        server.enqueue(new MockResponse().setBody(reply));
        ApiError error = (ApiError) call().errors().get(0);
        assertEquals(code, error.code);
        assertEquals("m", error.getMessage());
        // Null when nothing was posted, which is how the 301-without-settings and other-code cases
        // show that nothing reached the notifier.
        return posted.isEmpty() ? null : posted.get(0);
    }

    @Test
    public void code0GivesTheData() throws Exception {
        reply(0, "{\"version\":\"2.1\"}");
        assertEquals("2.1", call().values().get(0).version);
    }

    @Test
    public void code301LogsInAgainWithTheStoredSettingsAndRetries() throws Exception {
        Settings settings = new Settings();
        settings.userId = "u1";
        settings.password = "p1";
        ModelCache.getInstance().saveSettings(settings);
        // Three replies in order: the 301 for the first call, the login reply carrying the new
        // token t2, then the data for the retried call.
        reply(301, "null");
        reply(0, "{\"userid\":\"u1\",\"password\":\"p1\",\"token\":\"t2\"}");
        reply(0, "{\"version\":\"2.1\"}");
        assertEquals("2.1", call().values().get(0).version);
        // Skips the first, rejected request; the next two must be the login with the stored user
        // id and password, then the retry.
        server.takeRequest();
        RecordedRequest login = server.takeRequest();
        assertEquals("/user/login.php", login.getPath());
        assertTrue(login.getBody().readUtf8().contains("userid=u1&password=p1"));
        assertEquals("/sys/ext/get_new.php", server.takeRequest().getPath());
        assertEquals("t2", UserApi.getSettings().getToken());
    }

    @Test
    public void code301WithoutStoredSettingsFails() throws Exception {
        assertNull(fails(301, "{\"code\":301,\"message\":\"m\"}"));
        // With no stored settings there is no login and no retry, so the server saw only the first
        // request.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void code202PostsTheButtonAndFails() throws Exception {
        // what carries the code, and obj carries the button title and action as an
        // ErrorButtonInfo.
        Message message = fails(202, "{\"code\":202,\"message\":\"m\",\"button_title\":\"Pay\",\"button_action\":\"charge\"}");
        assertEquals(202, message.what);
        assertEquals("Pay", ((ErrorButtonInfo) message.obj).title);
        assertEquals("charge", ((ErrorButtonInfo) message.obj).action);
    }

    @Test
    public void code207PostsThePayloadAndFails() throws Exception {
        Message message = fails(207, "{\"code\":207,\"message\":\"m\",\"payload\":\"p\"}");
        assertEquals(207, message.what);
        assertEquals("p", message.obj);
    }

    @Test
    public void code303PostsAndFails() throws Exception {
        Message message = fails(303, "{\"code\":303,\"message\":\"m\",\"payload\":\"p\"}");
        assertEquals(303, message.what);
        // 303 posts only the code; the payload in the reply is not passed on.
        assertNull(message.obj);
    }

    @Test
    public void otherCodesFailWithApiErrorOnly() throws Exception {
        assertNull(fails(500, "{\"code\":500,\"message\":\"m\"}"));
    }
}
