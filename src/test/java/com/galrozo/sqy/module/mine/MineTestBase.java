/*
 * Base for the mine tests that talk to NetTestBase's server. Before each test it installs a
 * dispatcher that stores each request body under its encoded path and answers from replies, with a
 * 404 for paths that have no reply set. Tests fill replies through reply and take launched screens
 * with nextStarted.
 */
package com.galrozo.sqy.module.mine;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalretec.modellib.net.NetTestBase;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** Answers each path of NetTestBase's server with its set reply. */
public abstract class MineTestBase extends NetTestBase {
    /**
     * Both maps are concurrent because MockWebServer runs the dispatcher on its own threads while
     * the test thread reads and writes them.
     */
    protected final Map<String, MockResponse> replies = new ConcurrentHashMap<>();
    /** The body of the last request to each path. */
    protected final Map<String, String> requests = new ConcurrentHashMap<>();

    @Before
    public void setDispatcher() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The encoded path leaves out the query, so replies match on the path alone.
                String path = request.getRequestUrl().encodedPath();
                requests.put(path, request.getBody().readUtf8());
                MockResponse reply = replies.get(path);
                // A path with no reply set gets a 404.
                return reply == null ? new MockResponse().setResponseCode(404) : reply;
            }
        });
    }

    /**
     * A later reply for the same path replaces the earlier one.
     */
    protected void reply(String path, int code, String data) {
        replies.put(path, body(code, data));
    }

    /**
     * Removes and returns the next started intent, or null when none is left.
     */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
