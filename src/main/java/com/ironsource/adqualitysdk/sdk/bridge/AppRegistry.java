package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import java.util.Collections;

import org.json.JSONObject;

/**
 * The library's entry: one instance per process. {@link #start} runs the init flow
 * (AppRegistry$1) on the main thread; the pieces it builds are kept here.
 */
public final class AppRegistry {

    private static AppRegistry instance;

    private volatile ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
    private volatile boolean debug;
    private volatile boolean enabled;
    private volatile boolean stopped;
    private boolean started;
    private AppRegistry$2 pendingTestMode;
    private final AppConstants constants = new AppConstants();
    // The config the registry holds until the server's arrives.
    private final JSONObject defaultConfig = new JSONObject();
    private ListConfig configSection;
    private SettingEntry settings;
    private DataLoader dataLoader;
    private CacheStore cacheStore;
    private LinkResolver linkResolver;
    private Initializer initializer;
    private EventDispatcher events;
    private AdUnitManager adUnitManager;
    private ISAdQualityInitListener initListener;
    private ISAdQualityAdListener adListener;

    private AppRegistry() {
    }

    public static synchronized AppRegistry getInstance() {
        if (instance == null) {
            instance = new AppRegistry();
        }
        return instance;
    }

    /**
     * Starts the library. {@code context} is the app's Activity or its Application; the listeners
     * hear whether the start succeeded and which ads are shown and closed.
     */
    public void start(Context context, String appKey, String userId, ISAdQualityLogLevel level, boolean debug,
            boolean resume, ISAdQualityInitListener initListener, ISAdQualityAdListener adListener) {
        this.initListener = initListener;
        this.adListener = adListener;
        Activity activity = context instanceof Activity ? (Activity) context : null;
        Application application = (Application) context.getApplicationContext();
        TaskRunner.execute(new AppRegistry$1(this, userId, level, appKey, application, debug, activity, resume));
    }

    /** Test mode: echoes the events to the scripts and keeps their source positions; runs once started. */
    public synchronized void setTestMode(boolean enabled, String name, boolean debug) {
        AppRegistry$2 task = new AppRegistry$2(this, enabled, name, debug);
        if (started) {
            TaskRunner.execute(task);
        } else {
            pendingTestMode = task;
        }
    }

    public ISAdQualityLogLevel getLogLevel() {
        return logLevel;
    }

    public boolean isDebugEnabled() {
        return debug;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** True once the library was stopped: no further reporting starts. */
    public boolean isActive() {
        return stopped;
    }

    public AdUnitManager getAdUnitManager() {
        return adUnitManager;
    }

    LinkResolver getLinkResolver() {
        return linkResolver;
    }

    // The settings decode their default key, so they are made when the init flow first needs them.
    private synchronized SettingEntry settings() {
        if (settings == null) {
            settings = new SettingEntry();
        }
        return settings;
    }

    static void access$3800(AppRegistry registry) {
        synchronized (registry) {
            registry.started = true;
        }
    }

    // A test mode asked for before the start runs now.
    static void access$3900(AppRegistry registry) {
        AppRegistry$2 task;
        synchronized (registry) {
            task = registry.pendingTestMode;
            registry.pendingTestMode = null;
        }
        if (task != null) {
            TaskRunner.execute(task);
        }
    }

    static AdUnitManager access$4000(AppRegistry registry) {
        return registry.adUnitManager;
    }

    static CacheStore access$4100(AppRegistry registry) {
        return registry.cacheStore;
    }

    static void access$4200(AppRegistry registry, boolean enabled, boolean debug) {
        registry.enabled = enabled;
        registry.debug = debug;
    }

    static EventDispatcher access$4300(AppRegistry registry) {
        return registry.events;
    }

    static void access$4400(AppRegistry registry) {
        if (registry.initListener != null) {
            registry.initListener.adQualitySdkInitSuccess();
        }
    }

    static ListConfig access$4500(AppRegistry registry) {
        return registry.configSection;
    }

    static AdUnitManager access$4600(AppRegistry registry) {
        return registry.adUnitManager;
    }

    static ISAdQualityAdListener access$4700(AppRegistry registry) {
        return registry.adListener;
    }

    static DataLoader access$4900(AppRegistry registry) {
        return registry.dataLoader;
    }

    // The settings follow the ringer mode through AppRegistry$3.
    static void access$5000(AppRegistry registry, Context context) {
        context.registerReceiver(new AppRegistry$3(), new IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION));
    }

    static void access$5100(AppRegistry registry, ISAdQualityLogLevel level) {
        registry.logLevel = level;
    }

    static void access$5200(AppRegistry registry, boolean debug) {
        registry.debug = debug;
    }

    // The event pipeline, over the store and the loader made before it.
    static void access$5300(AppRegistry registry, Context context) {
        registry.events = new EventDispatcher(context, registry.settings(), registry.cacheStore, registry.dataLoader,
                Collections.singletonList(registry.constants.getConfig() + '/' + AppConstants.EVENTS_PATH));
    }

    static JSONObject access$5400(AppRegistry registry) {
        return registry.defaultConfig;
    }

    static void access$5500(AppRegistry registry, Initializer initializer) {
        registry.initializer = initializer;
    }

    static SettingEntry access$5600(AppRegistry registry) {
        return registry.settings();
    }

    static void access$5700(AppRegistry registry, CacheStore cacheStore) {
        registry.cacheStore = cacheStore;
    }

    static void access$5800(AppRegistry registry, ISAdQualityInitError error, String message) {
        if (registry.initListener != null) {
            registry.initListener.adQualitySdkInitFailed(error, message);
        }
    }

    static AppConstants access$5900(AppRegistry registry) {
        return registry.constants;
    }

    static void access$6000(AppRegistry registry, AdUnitManager manager) {
        registry.adUnitManager = manager;
    }

    static void access$6100(AppRegistry registry, LinkResolver resolver) {
        registry.linkResolver = resolver;
    }

    static void access$6200(AppRegistry registry, DataLoader loader) {
        registry.dataLoader = loader;
    }

    // Keeps the user's id for the events; an Activity that is already in front counts as resumed.
    static void access$6300(AppRegistry registry, Context context, String userId, boolean fromActivity) {
        registry.settings().setValue(userId);
        if (fromActivity) {
            AppTracker.getInstance(context).onActivityResumed((Activity) context);
        }
    }

    // The config section the registry feeds; its source is set when it is registered.
    static void access$6400(AppRegistry registry, Context context) {
        registry.configSection = new ListConfig(null);
    }

    /** Stops the library: the loader takes no more work and no further reporting starts. */
    static void access$6500(AppRegistry registry) {
        registry.stopped = true;
        if (registry.dataLoader != null) {
            registry.dataLoader.start();
        }
    }
}
