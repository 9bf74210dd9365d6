package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Network gate of the loaders: knows whether the network is available, and tells the waiting
 * {@link ResponseListener}s when it comes back. A receiver of the connectivity broadcast hands
 * each change to an {@link IntentHandler$1}.
 */
public final class IntentHandler {

    // Stands for a hidden log tag.
    private static final String TAG = "TAG";

    private final Context context;
    private final List<ResponseListener> listeners = new ArrayList<>();
    private volatile boolean active;
    private boolean registered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            TaskRunner.post(new IntentHandler$1(IntentHandler.this, intent, context));
        }
    };

    public IntentHandler(Context context) {
        this.context = context;
        this.active = checkContext(this, context);
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        registered = true;
    }

    static String getTag() {
        return TAG;
    }

    /** Releases the connectivity receiver (DataLoader.start, after which the loader takes no work). */
    public final synchronized void initialize() {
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

    static void setActive(IntentHandler handler, boolean active) {
        handler.active = active;
    }

    /** True when the device has a connected network. */
    static boolean checkContext(IntentHandler handler, Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /** The network is back: the waiting listeners run (each removes itself). */
    final void start() {
        List<ResponseListener> waiting;
        synchronized (this) {
            waiting = new ArrayList<>(listeners);
        }
        for (ResponseListener listener : waiting) {
            listener.onAvailable();
        }
    }

    /** The network is gone: the listeners keep waiting for {@link #start}. */
    final void stop() {
    }
}
