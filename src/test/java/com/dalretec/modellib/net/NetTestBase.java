package com.dalretec.modellib.net;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import io.reactivex.observers.BaseTestConsumer;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;

/** Points the app at a MockWebServer through the host setting; waits for what ends on the main thread. */
public abstract class NetTestBase {
    protected MockWebServer server;

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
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

    protected void reply(int code, String data) {
        server.enqueue(body(code, data));
    }

    /** An app reply with the given code and data. */
    protected static MockResponse body(int code, String data) {
        return new MockResponse().setBody("{\"code\":" + code + ",\"message\":\"m" + code + "\",\"data\":" + data + "}");
    }

    /** Waits for a call that ends on the main thread, running the main looper meanwhile. */
    public static <C extends BaseTestConsumer<?, C>> C await(C consumer) throws InterruptedException {
        for (int i = 0; i < 500 && !consumer.awaitTerminalEvent(10, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return consumer;
    }

    /** Runs the main looper until done holds. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
