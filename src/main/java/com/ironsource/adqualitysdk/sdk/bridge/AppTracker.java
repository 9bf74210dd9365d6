/*
 * Keeps one tracker per Application object and, once started, forwards each activity resume and
 * pause from the Application's lifecycle callbacks to every added listener, in the order the
 * listeners were added. All other lifecycle events are ignored. Listeners may be added before or
 * after start, but none hears anything until start has registered the tracker.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Follows the app's activities and tells its listeners when one is resumed or paused. */
final class AppTracker implements Application.ActivityLifecycleCallbacks {

    private static AppTracker instance;

    private final Application application;
    /**
     * Copy-on-write, so a listener can be added from another thread while an event loop is
     * iterating over the list.
     */
    private final List<ActivityListener> listeners = new CopyOnWriteArrayList<>();
    private boolean started;

    private AppTracker(Application application) {
        this.application = application;
    }

    static synchronized AppTracker getInstance(Context context) {
        // A context from a different Application builds a new instance that is not started and has
        // no listeners; nothing added to the old instance carries over.
        if (instance == null || instance.application != context.getApplicationContext()) {
            instance = new AppTracker((Application) context.getApplicationContext());
        }
        return instance;
    }

    synchronized void start() {
        // The flag makes repeated calls register the callbacks only once, so each event reaches
        // each listener once.
        if (!started) {
            started = true;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    void addListener(ActivityListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (ActivityListener listener : listeners) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (ActivityListener listener : listeners) {
            listener.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
