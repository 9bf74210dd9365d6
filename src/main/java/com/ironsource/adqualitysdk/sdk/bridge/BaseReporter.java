/*
 * Holds one ad unit's context, its SdkBridge, the current main script text and the callbacks of
 * its script contexts. The main script is set either by processType or through processSource,
 * which keeps a cached copy at once and a later fetched copy through a callback. enqueue wraps
 * each EvalContext as a listener, and getListeners hands those out. Subclasses supply the unit's
 * identifiers and URLs and decide in notifyListeners how events reach the listeners.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The driver of one ad unit's scripts: EventReporter loads the unit's main script (processType or
 * processSource) and enqueues one script context per config chain; events for the unit reach the
 * listening contexts through notifyListeners.
 */
public abstract class BaseReporter {
    private final Context context;
    private final SdkBridge sdkBridge;
    /**
     * Copy-on-write, so contexts can be enqueued while another thread iterates the listeners.
     */
    private final List<ResultCallback> listeners = new CopyOnWriteArrayList<>();
    /**
     * Volatile, so a script set on one thread is seen by readers on other threads.
     */
    private volatile String mainScript;

    protected BaseReporter(Context context, SdkBridge sdkBridge) {
        this.context = context;
        this.sdkBridge = sdkBridge;
    }

    public abstract void dispatchReports();

    public abstract String getSdkKey();

    public abstract String getCampaignId();

    public abstract String getSegment();

    public abstract String getToken();

    public abstract String getEndpoint();

    public abstract String getVerifiedUrl();

    public abstract String getBaseUrl();

    public abstract String getVersion();

    public abstract void notifyListeners(String name, List<Object> args);

    final Context getContext() {
        return context;
    }

    // The main script given inline in the unit's config is kept as it is.
    final void processType(String script) {
        mainScript = script;
    }

    // The main script named in the config is fetched through the SdkBridge (cached by LinkResolver):
    // a cached copy is kept at once, a fetched one when it arrives (or handed to callback when one is given).
    final void processSource(ResolvedValueCallback callback, String name, String url) {
        // When a callback is given, the fetched copy goes only to that callback, and mainScript is
        // set only from the cached copy.
        String cached = sdkBridge.resolveUrl(url, name, callback != null ? callback : this::processType);
        if (cached != null) {
            processType(cached);
        }
    }

    final Iterable<ResultCallback> getListeners() {
        return listeners;
    }

    // A script context listens to the unit's events from now on.
    final void enqueue(EvalContext evalContext) {
        listeners.add(new EvalContext.ScriptEventListener(evalContext));
    }
}
