/*
 * Tracks whether the device has a connected network and wakes queued listeners when it returns.
 * The constructor reads the current state and registers a receiver for connectivity broadcasts.
 * Each broadcast is posted to TaskRunner as a ConnectivityChange, which checks the intent and
 * schedules MarkOnline, MarkOffline or StopAndMarkOffline to set the volatile flag. Listeners live
 * in a list guarded by this object's lock and are called through start() from a copy. release()
 * unregisters the receiver, and a second call does nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Network gate of the loaders: knows whether the network is available, and tells the waiting
 * {@link ResponseListener}s when it comes back. A receiver of the connectivity broadcast hands
 * each change to an {@link ConnectivityChange}.
 */
public final class IntentHandler {

    // Stands for a hidden log tag.
    private static final String TAG = "TAG";

    /**
     * The same Context registers and later unregisters the receiver, as Android requires both
     * calls on one Context.
     */
    private final Context context;
    /**
     * Guarded by this; start() copies it before calling out.
     */
    private final List<ResponseListener> listeners = new ArrayList<>();
    /**
     * Volatile because scheduled tasks write it while isAvailable may read it on any thread
     * without a lock.
     */
    private volatile boolean active;
    /**
     * Guarded by this through release(); keeps unregisterReceiver from running twice, which
     * Android rejects with an exception.
     */
    private boolean registered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // onReceive only posts a task, so the intent checks and listener calls run outside the
            // broadcast callback.
            TaskRunner.post(new ConnectivityChange(IntentHandler.this, intent, context));
        }
    };

    public IntentHandler(Context context) {
        this.context = context;
        // The state is read before registering, so isAvailable has an answer before any broadcast
        // arrives.
        this.active = isConnected(this, context);
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        registered = true;
    }

    /**
     * Static accessor so the nested tasks log under the same tag.
     */
    static String getTag() {
        return TAG;
    }

    /** Releases the connectivity receiver (DataLoader.start, after which the loader takes no work). */
    public final synchronized void release() {
        if (registered) {
            registered = false;
            context.unregisterReceiver(receiver);
        }
    }

    public final boolean isAvailable() {
        return active;
    }

    public final synchronized void addListener(ResponseListener listener) {
        listeners.add(listener);
    }

    public final synchronized void removeListener(ResponseListener listener) {
        listeners.remove(listener);
    }

    /**
     * Static setter used by the marking tasks; the write goes straight to the volatile field.
     */
    static void setActive(IntentHandler handler, boolean active) {
        handler.active = active;
    }

    /** True when the device has a connected network. */
    static boolean isConnected(IntentHandler handler, Context context) {
        // A missing ConnectivityManager and a null active network both end as false.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /** The network is back: the waiting listeners run (each removes itself). */
    final void start() {
        List<ResponseListener> waiting;
        synchronized (this) {
            // Copying under the lock and calling out without it means a listener that calls
            // removeListener in onAvailable does not disturb the loop, and no lock is held while
            // listeners run.
            waiting = new ArrayList<>(listeners);
        }
        for (ResponseListener listener : waiting) {
            listener.onAvailable();
        }
    }

    /** The network is gone: the listeners keep waiting for {@link #start}. */
    final void stop() {
    }

    /** One connectivity broadcast: marks the network available or not and tells the listeners. */
    static final class ConnectivityChange extends Task {
        /**
         * sequence and sequenceIndex are only touched by counter arithmetic; charOffset is
         * subtracted from every character in decode.
         */
        private static int sequence = 1;
        private static int sequenceIndex;
        private static int charOffset = 154;
        final IntentHandler handler;
        private Intent intent;
        private Context context;

        ConnectivityChange(IntentHandler handler, Intent intent, Context context) {
            this.handler = handler;
            this.intent = intent;
            this.context = context;
        }

        /**
         * Runs one broadcast: a matching action leads to exactly one scheduled state task, a
         * non-matching action does nothing, and any exception goes to ErrorLog.
         */
        @Override
        public final void execute() {
            Exception error;
            handled:
            {
                // Set to 83 when the action equals the decoded string and 90 otherwise; only 90
                // skips the body.
                int match;
                try {
                    String action = intent.getAction();
                    // The decode arguments are computed from platform call results rather than
                    // literals, so their values come from those calls at run time.
                    int actionLength = 36 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    match = action.equals(decode(false, actionLength,
                            240 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            "",
                            20 - TextUtils.lastIndexOf("", '0', 0, 0)).intern()) ? 83 : 90;
                } catch (Exception e) {
                    // A failure reading or comparing the action jumps past the body straight to
                    // the error log.
                    error = e;
                    break handled;
                }
                if (match != 90) {
                    // counter updates without effect on the result
                    int counter = sequence + 19;
                    sequenceIndex = counter % 128;
                    int parity = counter % 2;
                    try {
                        String tag = IntentHandler.getTag();
                        int messageLength = 27 - View.getDefaultSize(0, 0);
                        int messageShift = View.MeasureSpec.getMode(0) + 255;
                        float minVolume = AudioTrack.getMinVolume();
                        AdLog.logDebug(tag, decode(true, messageLength, messageShift,
                                "",
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11).intern());
                        // When the boolean extra under the decoded key is true, the flow stops and
                        // marks offline without asking the device.
                        if (intent.getBooleanExtra(decode(false, View.MeasureSpec.getSize(0) + 14,
                                260 - ImageFormat.getBitsPerPixel(0),
                                "",
                                6 - TextUtils.lastIndexOf("", '0', 0)).intern(), false)) {
                            AdLog.logDebug(IntentHandler.getTag(),
                                    decode(true, (android.os.Process.myPid() >> 22) + 31, View.getDefaultSize(0, 0) + 252,
                                    "",
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 25).intern());
                            // Each branch schedules one task and returns, so only one state update
                            // follows a broadcast.
                            TaskRunner.schedule(new StopAndMarkOffline(this));
                            return;
                        }
                        // Otherwise the device is asked directly, and the answer picks between
                        // marking online and offline.
                        if (IntentHandler.isConnected(handler, context)) {
                            TaskRunner.schedule(new MarkOnline(this));
                            return;
                        }
                        TaskRunner.schedule(new MarkOffline(this));
                    } catch (Exception e) {
                        error = e;
                        break handled;
                    }
                    int nextCounter = sequence + 99;
                    sequenceIndex = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                }
                // Reached when the action did not match or after MarkOffline was scheduled;
                // neither path logs.
                return;
            }
            // Only exceptions reach here; the error is logged with a decoded message and is not
            // rethrown.
            ErrorLog.log(IntentHandler.getTag(),
                    decode(true, 18 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 250,
                    "",
                    KeyEvent.normalizeMetaState(0) + 13).intern(), error, false);
        }

        // Shifts each character, rotates the result and optionally reverses it.
        private static String decode(boolean reverse, int length, int shift, String source, int rotation) {
            // For each index i below length, output i is source[i] plus shift minus charOffset,
            // wrapped to 16 bits; then rotation and reverse reorder the array. Source must hold at
            // least length characters and rotation must not exceed length, or the array reads and
            // copies throw.
            char[] chars = source != null ? source.toCharArray() : null;
            String result;
            // The SyncState counters are static and shared, so the lock keeps two decodes from
            // overwriting each other's index.
            synchronized (SyncState.lock) {
                char[] decoded = new char[length];
                SyncState.pendingCount = 0;
                while (SyncState.pendingCount < length) {
                    SyncState.activeCount = chars[SyncState.pendingCount];
                    decoded[SyncState.pendingCount] = (char)(SyncState.activeCount + shift);
                    decoded[SyncState.pendingCount] -= charOffset;
                    SyncState.pendingCount++;
                }
                // Rotation moves the first rotation characters to the end: with letters, "abcde"
                // and rotation 2 gives "cdeab", and reverse then gives "baedc".
                if (rotation > 0) {
                    SyncState.refCount = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    System.arraycopy(copy, 0, decoded, length - SyncState.refCount, SyncState.refCount);
                    System.arraycopy(copy, SyncState.refCount, decoded, 0, length - SyncState.refCount);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    SyncState.pendingCount = 0;
                    while (SyncState.pendingCount < length) {
                        reversed[SyncState.pendingCount] = decoded[length - SyncState.pendingCount - 1];
                        SyncState.pendingCount++;
                    }
                    decoded = reversed;
                }
                result = new String(decoded);
            }
            return result;
        }
    }

    /**
     * Scheduled when a broadcast finds the network connected; holds the change only to reach its
     * handler.
     */
    static final class MarkOnline extends Task {
        private ConnectivityChange change;

        MarkOnline(ConnectivityChange change) {
            this.change = change;
        }

        @Override
        public final void execute() {
            // The flag is set before start(), so listeners that check isAvailable see true.
            IntentHandler.setActive(this.change.handler, true);
            this.change.handler.start();
        }
    }

    static final class MarkOffline extends Task {
        private ConnectivityChange change;

        MarkOffline(ConnectivityChange change) {
            this.change = change;
        }

        @Override
        public final void execute() {
            // Clears the flag first, then calls stop(), leaving the listeners registered.
            IntentHandler.setActive(this.change.handler, false);
            this.change.handler.stop();
        }
    }

    static final class StopAndMarkOffline extends Task {
        private ConnectivityChange change;

        StopAndMarkOffline(ConnectivityChange change) {
            this.change = change;
        }

        @Override
        public final void execute() {
            // The same two steps as MarkOffline, in the opposite order.
            this.change.handler.stop();
            IntentHandler.setActive(this.change.handler, false);
        }
    }
}
