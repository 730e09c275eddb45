/*
 * One instance counts down on a main-looper handler. start cancels any pending tick and runs the
 * first tick at once; each tick reposts itself a second later until left reaches 0.
 */
package com.dalretec.baselibs.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * One shared countdown of SECONDS seconds on the main thread: each start begins it anew, listeners hear each
 * second left and the end.
 */
public class CountDownManager {
    public static final int SECONDS = 5;
    private static final CountDownManager INSTANCE = new CountDownManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Listener> listeners = new ArrayList<>();
    private final Runnable tick = this::tick;
    private int left;

    public interface Listener {
        void onTick(long second);

        void onFinish();
    }

    public static CountDownManager getInstance() {
        return INSTANCE;
    }

    public void addListener(Listener listener) {
        // Duplicates by equals are ignored, so a listener hears each tick once.
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void start() {
        handler.removeCallbacks(tick);
        // Plus one because tick decrements first: 6 becomes 5 at once, then 4, 3, 2, 1 a second
        // apart, then onFinish about five seconds after start.
        left = SECONDS + 1;
        tick();
    }

    private void tick() {
        left--;
        // The copy lets a listener add or remove listeners inside its callback.
        for (Listener listener : new ArrayList<>(listeners)) {
            if (left > 0) listener.onTick(left);
            else listener.onFinish();
        }
        // No repost at 0, so counting stops until the next start.
        if (left > 0) handler.postDelayed(tick, 1000);
    }
}
