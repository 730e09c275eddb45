package com.galrozo.sqy.module.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dalretec.modellib.net.ServerUrls;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** The server on a MockWebServer (through the host setting) that answers each path with its set reply. */
public abstract class MineTestBase {
    protected MockWebServer server;
    protected final Map<String, MockResponse> replies = new ConcurrentHashMap<>();
    /** The body of the last request to each path. */
    protected final Map<String, String> requests = new ConcurrentHashMap<>();

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                requests.put(path, request.getBody().readUtf8());
                MockResponse reply = replies.get(path);
                return reply == null ? new MockResponse().setResponseCode(404) : reply;
            }
        });
        server.start();
        ServerUrls.currentHost = server.url("/").toString();
        ServerUrls.setEnabled(true);
    }

    @After
    public void stopServer() throws Exception {
        ServerUrls.setEnabled(false);
        ServerUrls.currentHost = ServerUrls.baseHost;
        server.shutdown();
    }

    protected void reply(String path, int code, String data) {
        replies.put(path, new MockResponse().setBody("{\"code\":" + code + ",\"message\":\"m" + code + "\",\"data\":" + data + "}"));
    }

    /** Runs the main looper until done holds. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
