/*
 * Wrappers without state over the system clock, the AsyncTask thread pool and a few string
 * operations.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.AsyncTask;

/** Small static helpers: the wall clock, running AsyncTasks, string order and keys. */
final class Clock {

    private Clock() {
    }

    /** Wall-clock time in ms (stored as cache timestamps and used for durations). */
    static long now() {
        return System.currentTimeMillis();
    }

    /** Runs the task on the shared pool, so several run side by side. */
    static void execute(AsyncTask<Object, Object, Object> task, Object... params) {
        // Using the pool instead of the serial default lets tasks overlap; a task that has already
        // been executed throws IllegalStateException.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /**
     * Opens the encrypted field of a server response. The algorithm and its keys are hidden with
     * the library's strings, so the data is handed back unchanged.
     */
    static String decrypt(String payload, String tag, String segment1, String segment2) {
        return payload;
    }

    static int compare(String first, String second) {
        // Lexicographic by UTF-16 code unit; a null first argument throws NullPointerException.
        return first.compareTo(second);
    }

    /** The scope key of a name: the name followed by the given suffix. */
    static String formatKey(String name, String suffix) {
        // Plain concatenation: formatKey("a", "_x") gives "a_x", and a null suffix appends "null".
        return name + suffix;
    }
}
