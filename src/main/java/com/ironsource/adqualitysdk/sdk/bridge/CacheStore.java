/*
 * Wraps a StorageBackend string key-value store with three kinds of access. Synchronous get, put,
 * count and delete calls pass straight to the backend on the caller's thread. Async variants post
 * the same calls to one worker HandlerThread shared by every instance and hand results to
 * TaskRunner.execute. putWithTimestamp also writes the current Clock.now() under a derived key,
 * and isStale reads that key back to judge age. The derived key's suffix comes from decodeString,
 * which uses the same CounterHolder lock and counters as CacheRecord.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.KeyEvent;

import java.util.HashMap;

/**
 * Convenience layer on top of {@link StorageBackend} providing sync + async
 * get/put,
 * timestamped freshness checks, and a shared worker thread for off-main-thread
 * work.
 */
public class CacheStore {

    /**
     * Every accessor delegates here; this class keeps no other per-instance state.
     */
    private StorageBackend storage;

    public CacheStore(Context context, String databaseName, String tableName) {
        storage = new StorageBackend(context, databaseName, tableName);
    }

    /**
     * Static, so all CacheStore instances share one worker thread and queue their async work in
     * posting order.
     */
    private static Handler handler;

    /** Lazily-created shared worker for all async storage operations. */
    public static Handler getHandler() {
        // Locking on the class object means that when callers race on first use, only one
        // HandlerThread is created and started.
        synchronized (CacheStore.class) {
            if (handler == null) {
                // The thread name comes from decodeString, with an offset of 127 minus
                // KeyEvent.getDeadChar(0, 0).
                HandlerThread workerThread = new HandlerThread(decodeString(null, null,
                        127 - KeyEvent.getDeadChar(0, 0), "").intern());
                workerThread.start();
                // The Handler is bound to the worker's Looper, so posted tasks run one at a time
                // on that thread.
                handler = new Handler(workerThread.getLooper());
            }
        }
        return handler;
    }

    // ---------------------------------------------------------------
    // Synchronous accessors
    // ---------------------------------------------------------------

    public final int getCount(String keyPrefix) {
        // These synchronous accessors block the calling thread for the backend call; the async
        // variants below call the same methods from the worker.
        return storage.count(keyPrefix);
    }

    public final HashMap<String, String> getEntries(String keyPrefix, int limit) {
        return storage.readEntries(keyPrefix, limit);
    }

    public final String getValue(String key) {
        return storage.read(key);
    }

    public final void remove(String key) {
        storage.delete(key);
    }

    public final void put(String key, String value) {
        storage.write(key, value);
    }

    public final void putWithTimestamp(String key, String value) {
        // The value is written before its timestamp as two separate backend writes, and the
        // timestamp is stored as the decimal string of Clock.now() so isStale can parse it back.
        put(key, value);
        put(buildKey(key), Long.toString(Clock.now()));
    }

    // ---------------------------------------------------------------
    // Async variants — execute on the shared worker thread
    // ---------------------------------------------------------------

    public interface StringCallback {
        void onValue(String value);
    }

    /**
     * The read runs on the worker and the result is handed on through TaskRunner.execute. The
     * callback has no null check here, so it must not be null.
     */
    public final void getAsync(String key, StringCallback callback) {
        getHandler().post(new Task() {
            @Override
            public final void execute() {
                String result = getValue(key);
                TaskRunner.execute(new Task() {
                    @Override
                    public final void execute() {
                        callback.onValue(result);
                    }
                });
            }
        });
    }

    public interface DoneCallback {
        void onDone();
    }

    /**
     * The callback may be null; notifyCallback then skips the completion step.
     */
    public final void putAsync(String key, String value, DoneCallback callback) {
        getHandler().post(new Task() {
            @Override
            public final void execute() {
                put(key, value);
                notifyCallback(callback);
            }
        });
    }

    public final void putWithTimestampAsync(String key, String value, DoneCallback callback) {
        getHandler().post(new Task() {
            @Override
            public final void execute() {
                putWithTimestamp(key, value);
                notifyCallback(callback);
            }
        });
    }

    // ---------------------------------------------------------------
    // Freshness checks
    // ---------------------------------------------------------------

    // True when the value is due for a fetch (no timestamp, or at least maxAgeMs old): LinkResolver fetches then.
    public final boolean isStale(String key, long maxAgeMs) {
        // A missing timestamp, such as for a key only ever written with put, counts as stale.
        String timestamp = getValue(buildKey(key));
        if (timestamp != null) {
            // Example: stored 1000, now 1500 and maxAgeMs 600 give elapsed 500, which is fresh; a
            // maxAgeMs of 500 makes it stale, since equality is not below the limit. If the stored
            // text is not a number, parseLong throws NumberFormatException to the caller.
            long elapsed = Clock.now() - Long.parseLong(timestamp);
            if (elapsed < maxAgeMs) {
                return false;
            }
        }
        return true;
    }

    public interface BooleanCallback {
        void onResult(boolean stale);
    }

    /**
     * Same check as isStale, but the backend read runs on the worker and the result is passed
     * through TaskRunner.execute. The callback must be non-null.
     */
    public final void isStaleAsync(String key, long maxAgeMs, BooleanCallback callback) {
        getHandler().post(new Task() {
            @Override
            public final void execute() {
                boolean result = isStale(key, maxAgeMs);
                TaskRunner.execute(new Task() {
                    @Override
                    public final void execute() {
                        callback.onResult(result);
                    }
                });
            }
        });
    }

    // ---------------------------------------------------------------
    // Internal helpers
    // ---------------------------------------------------------------

    /** Timestamp keys are derived by appending a suffix to the base key. */
    private static String buildKey(String base) {
        // The suffix offset is 127 minus the thread id shifted right by 22 bits, so any thread id
        // below 4194304 gives 127.
        return new StringBuilder().append(base)
                .append(decodeString(null, null, 127 - (android.os.Process.myTid() >> 22), "").intern()).toString();
    }

    /**
     * Completion is reported through TaskRunner.execute rather than on the worker, and a null
     * callback skips it.
     */
    private void notifyCallback(DoneCallback callback) {
        if (callback != null) {
            TaskRunner.execute(new Task() {
                @Override
                public final void execute() {
                    callback.onDone();
                }
            });
        }
    }

    /**
     * These play the same roles as CacheRecord's decoder fields but hold this class's own table
     * and shift, so the two decoders do not share key data.
     */
    static boolean useFirstPath = true;
    static int keyOffset = 81;
    static boolean useSecondPath = true;
    static char[] charTable = {};

    /**
     * Same three-path reverse lookup as CacheRecord's decoder: it picks bytes, chars or ints by
     * the flags, maps each element through charTable at the offset and subtracts keyOffset. It
     * runs under the shared CounterHolder.lock.
     */
    private static String decodeString(int[] dummy1, String dummy2, int offset, String encoded) {
        try {
            byte[] bytes = encoded != null ? encoded.getBytes("") : null;
            char[] chars = dummy2 != null ? dummy2.toCharArray() : null;
            synchronized (CounterHolder.lock) {
                char[] table = charTable;
                int key = keyOffset;

                if (useFirstPath) {
                    CounterHolder.secondaryCount = bytes.length;
                    char[] result = new char[CounterHolder.secondaryCount];
                    CounterHolder.primaryCount = 0;
                    while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                        int index = CounterHolder.secondaryCount - 1;
                        int pos = CounterHolder.primaryCount;
                        int num = bytes[(index - pos)];

                        int src = num + offset;
                        int ch = table[src];
                        int subtracted = ch - key;

                        char out = (char) subtracted;

                        result[pos] = out;
                        CounterHolder.primaryCount++;
                    }
                    return new String(result);
                } else if (useSecondPath) {
                    CounterHolder.secondaryCount = chars.length;
                    char[] result = new char[CounterHolder.secondaryCount];
                    CounterHolder.primaryCount = 0;
                    while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                        int index = CounterHolder.secondaryCount - 1;
                        int pos = CounterHolder.primaryCount;
                        int ch = chars[index - pos];

                        int src = ch - offset;
                        int key2 = table[src];
                        int subtracted = key2 - key;

                        char out = (char) subtracted;

                        result[pos] = out;
                        CounterHolder.primaryCount++;
                    }
                    return new String(result);
                } else {
                    CounterHolder.secondaryCount = dummy1.length;
                    char[] result = new char[CounterHolder.secondaryCount];
                    CounterHolder.primaryCount = 0;
                    while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                        int index = CounterHolder.secondaryCount - 1;
                        int pos = CounterHolder.primaryCount;
                        int num = dummy1[(index - pos)];

                        int src = num - offset;
                        int ch = table[src];
                        int subtracted = ch - key;

                        char out = (char) subtracted;

                        result[pos] = out;
                        CounterHolder.primaryCount++;
                    }
                    return new String(result);
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions escape as they are, without wrapping.
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
