/*
 * Stand-in for RxAndroid's AndroidSchedulers (io.reactivex.rxjava2:rxandroid, which no registry
 * serves as a plain jar): mainThread() runs its work by posting it to the main Looper.
 */
package io.reactivex.android.schedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class AndroidSchedulers {
    private static final Scheduler MAIN_THREAD =
            Schedulers.from(runnable -> new Handler(Looper.getMainLooper()).post(runnable));

    public static Scheduler mainThread() {
        return MAIN_THREAD;
    }
}
