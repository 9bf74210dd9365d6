/*
 * Starts one HandlerThread the first time it is used and keeps its Handler in a static field.
 * post, postDelayed and remove all go through that Handler, so tasks run in posting order on that
 * single thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The one background thread that script work is queued on, so that the scripts of all contexts
 * run one task at a time and off the main thread.
 */
final class BackgroundExecutor {
    private static Handler handler;

    private BackgroundExecutor() {
    }

    private static synchronized Handler handler() {
        // Synchronized, so two threads calling at the same time for the first time cannot start
        // two threads.
        if (handler == null) {
            HandlerThread thread = new HandlerThread(BackgroundExecutor.class.getSimpleName());
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    static void post(Runnable task) {
        handler().post(task);
    }

    static void postDelayed(Runnable task, long delayMillis) {
        handler().postDelayed(task, delayMillis);
    }

    static void remove(Runnable task) {
        handler().removeCallbacks(task);
    }
}
