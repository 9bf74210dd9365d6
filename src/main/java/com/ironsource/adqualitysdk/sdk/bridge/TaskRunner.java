/*
 * Static entry points for running Runnables. execute, post, submit, schedule and runOnMain all
 * post to one main-looper Handler, so tasks posted from any thread run later on the main thread,
 * in posting order. executeAsync uses AsyncTask's shared thread pool instead.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

/**
 * Where the library's tasks run: most go to the main thread's handler (their results reach UI and
 * WebView code), executeAsync hops to a background thread.
 */
final class TaskRunner {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TaskRunner() {
    }

    static Handler getHandler() {
        return MAIN;
    }

    static void execute(Runnable task) {
        MAIN.post(task);
    }

    static void post(Runnable task) {
        MAIN.post(task);
    }

    static void submit(Runnable task) {
        MAIN.post(task);
    }

    static void schedule(Runnable task) {
        MAIN.post(task);
    }

    static void runOnMain(Runnable task) {
        MAIN.post(task);
    }

    static void executeAsync(Runnable task) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(task);
    }

    // Takes a task that was posted and has not run yet off the main thread's queue (scripts' deferred tasks).
    static void cancel(Runnable task) {
        MAIN.removeCallbacks(task);
    }

    // Takes a task that was queued for the scripts' thread and has not run yet off that queue.
    static void remove(Runnable task) {
        BackgroundExecutor.remove(task);
    }

    // Runs at once when already on the main thread, else posts to it.
    static void executeNow(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // On the main thread the task runs at once, ahead of tasks already queued. From any
            // other thread it goes behind them.
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
