package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import java.util.Collections;

import org.json.JSONObject;

/**
 * The library's entry: one instance per process. {@link #start} runs the init flow
 * (InitFlow) on the main thread; the pieces it builds are kept here.
 */
public final class AppRegistry {

    private static AppRegistry instance;

    private volatile ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
    private volatile boolean debug;
    private volatile boolean enabled;
    private volatile boolean stopped;
    private boolean started;
    private TestModeTask pendingTestMode;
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
        TaskRunner.execute(new InitFlow(this, userId, level, appKey, application, debug, activity, resume));
    }

    /** Test mode: echoes the events to the scripts and keeps their source positions; runs once started. */
    public synchronized void setTestMode(boolean enabled, String name, boolean debug) {
        TestModeTask task = new TestModeTask(this, enabled, name, debug);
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

    static void markStarted(AppRegistry registry) {
        synchronized (registry) {
            registry.started = true;
        }
    }

    // A test mode asked for before the start runs now.
    static void runPendingTestMode(AppRegistry registry) {
        TestModeTask task;
        synchronized (registry) {
            task = registry.pendingTestMode;
            registry.pendingTestMode = null;
        }
        if (task != null) {
            TaskRunner.execute(task);
        }
    }

    static AdUnitManager adUnitManagerOf(AppRegistry registry) {
        return registry.adUnitManager;
    }

    static CacheStore cacheStoreOf(AppRegistry registry) {
        return registry.cacheStore;
    }

    static void setTestFlags(AppRegistry registry, boolean enabled, boolean debug) {
        registry.enabled = enabled;
        registry.debug = debug;
    }

    static EventDispatcher eventsOf(AppRegistry registry) {
        return registry.events;
    }

    static void notifyInitSuccess(AppRegistry registry) {
        if (registry.initListener != null) {
            registry.initListener.adQualitySdkInitSuccess();
        }
    }

    static ListConfig configSectionOf(AppRegistry registry) {
        return registry.configSection;
    }

    static AdUnitManager adUnitManagerForEcho(AppRegistry registry) {
        return registry.adUnitManager;
    }

    static ISAdQualityAdListener adListenerOf(AppRegistry registry) {
        return registry.adListener;
    }

    static DataLoader dataLoaderOf(AppRegistry registry) {
        return registry.dataLoader;
    }

    // The settings follow the ringer mode through RingerModeReceiver.
    static void registerRingerReceiver(AppRegistry registry, Context context) {
        context.registerReceiver(new RingerModeReceiver(), new IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION));
    }

    static void setLogLevel(AppRegistry registry, ISAdQualityLogLevel level) {
        registry.logLevel = level;
    }

    static void setDebug(AppRegistry registry, boolean debug) {
        registry.debug = debug;
    }

    // The event pipeline, over the store and the loader made before it.
    static void createEvents(AppRegistry registry, Context context) {
        registry.events = new EventDispatcher(context, registry.settings(), registry.cacheStore, registry.dataLoader,
                Collections.singletonList(registry.constants.getServerUrl() + '/' + AppConstants.EVENTS_PATH));
    }

    static JSONObject defaultConfigOf(AppRegistry registry) {
        return registry.defaultConfig;
    }

    static void setInitializer(AppRegistry registry, Initializer initializer) {
        registry.initializer = initializer;
    }

    static SettingEntry settingsOf(AppRegistry registry) {
        return registry.settings();
    }

    static void setCacheStore(AppRegistry registry, CacheStore cacheStore) {
        registry.cacheStore = cacheStore;
    }

    static void notifyInitFailed(AppRegistry registry, ISAdQualityInitError error, String message) {
        if (registry.initListener != null) {
            registry.initListener.adQualitySdkInitFailed(error, message);
        }
    }

    static AppConstants constantsOf(AppRegistry registry) {
        return registry.constants;
    }

    static void setAdUnitManager(AppRegistry registry, AdUnitManager manager) {
        registry.adUnitManager = manager;
    }

    static void setLinkResolver(AppRegistry registry, LinkResolver resolver) {
        registry.linkResolver = resolver;
    }

    static void setDataLoader(AppRegistry registry, DataLoader loader) {
        registry.dataLoader = loader;
    }

    // Keeps the user's id for the events; an Activity that is already in front counts as resumed.
    static void keepUser(AppRegistry registry, Context context, String userId, boolean fromActivity) {
        registry.settings().setValue(userId);
        if (fromActivity) {
            AppTracker.getInstance(context).onActivityResumed((Activity) context);
        }
    }

    // The config section the registry feeds; its source is set when it is registered.
    static void createConfigSection(AppRegistry registry, Context context) {
        registry.configSection = new ListConfig(null);
    }

    /** Stops the library: the loader takes no more work and no further reporting starts. */
    static void stop(AppRegistry registry) {
        registry.stopped = true;
        if (registry.dataLoader != null) {
            registry.dataLoader.start();
        }
    }

    static final class InitFlow extends Task {
        private static char gridSize = '\u0007';
        private static char[] charTable = {};
        private Activity activity;
        private Application application;
        private boolean debug;
        private String appKey;
        private ISAdQualityLogLevel level;
        final AppRegistry registry;
        private boolean resume;
        private String userId;

        InitFlow(AppRegistry registry, String userId, ISAdQualityLogLevel level, String appKey, Application application,
                boolean debug, Activity activity, boolean resume) {
            this.registry = registry;
            this.userId = userId;
            this.level = level;
            this.appKey = appKey;
            this.application = application;
            this.debug = debug;
            this.activity = activity;
            this.resume = resume;
        }

        // Decodes an obfuscated string literal by substituting character pairs in a square grid.
        private static String decodeString(String encoded, int length, byte shift) {
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            String decoded;
            synchronized (DigraphDecodeState.lock) {
                char[] table = charTable;
                char size = gridSize;
                char[] result = new char[length];
                if (length % 2 != 0) {
                    length--;
                    result[length] = (char) (chars[length] - shift);
                }
                if (length > 1) {
                    DigraphDecodeState.index = 0;
                    while (DigraphDecodeState.index < length) {
                        DigraphDecodeState.charA = chars[DigraphDecodeState.index];
                        DigraphDecodeState.charB = chars[DigraphDecodeState.index + 1];
                        if (DigraphDecodeState.charA == DigraphDecodeState.charB) {
                            result[DigraphDecodeState.index] = (char) (DigraphDecodeState.charA - shift);
                            result[DigraphDecodeState.index + 1] = (char) (DigraphDecodeState.charB - shift);
                        } else {
                            DigraphDecodeState.rowA = DigraphDecodeState.charA / size;
                            DigraphDecodeState.colA = DigraphDecodeState.charA % size;
                            DigraphDecodeState.rowB = DigraphDecodeState.charB / size;
                            DigraphDecodeState.colB = DigraphDecodeState.charB % size;
                            if (DigraphDecodeState.colA == DigraphDecodeState.colB) {
                                DigraphDecodeState.rowA = (DigraphDecodeState.rowA + size - 1) % size;
                                DigraphDecodeState.rowB = (DigraphDecodeState.rowB + size - 1) % size;
                                int firstIndex = DigraphDecodeState.rowA * size + DigraphDecodeState.colA;
                                int secondIndex = DigraphDecodeState.rowB * size + DigraphDecodeState.colB;
                                result[DigraphDecodeState.index] = table[firstIndex];
                                result[DigraphDecodeState.index + 1] = table[secondIndex];
                            } else if (DigraphDecodeState.rowA == DigraphDecodeState.rowB) {
                                DigraphDecodeState.colA = (DigraphDecodeState.colA + size - 1) % size;
                                DigraphDecodeState.colB = (DigraphDecodeState.colB + size - 1) % size;
                                int firstIndex = DigraphDecodeState.rowA * size + DigraphDecodeState.colA;
                                int secondIndex = DigraphDecodeState.rowB * size + DigraphDecodeState.colB;
                                result[DigraphDecodeState.index] = table[firstIndex];
                                result[DigraphDecodeState.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = DigraphDecodeState.rowA * size + DigraphDecodeState.colB;
                                int secondIndex = DigraphDecodeState.rowB * size + DigraphDecodeState.colA;
                                result[DigraphDecodeState.index] = table[firstIndex];
                                result[DigraphDecodeState.index + 1] = table[secondIndex];
                            }
                        }
                        DigraphDecodeState.index += 2;
                    }
                }
                decoded = new String(result);
            }
            return decoded;
        }

        @Override
        public final void execute() {
            try {
                String userToken = this.userId;
                AppRegistry.setLogLevel(this.registry, this.level);
                float complexToFloat = TypedValue.complexToFloat(0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                AdLog.logInfoForced(decodeString("",
                        12 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 55)).intern(),
                        new StringBuilder()
                        .append(decodeString("",
                        TextUtils.indexOf("", '0', 0, 0) + 27, (byte) (125 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                        .intern()).append(this.appKey).toString());
                AppTracker.getInstance(this.application.getApplicationContext()).start();
                AppRegistry.setDebug(this.registry, this.debug);
                if (this.debug) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    String tag = decodeString("",
                            13 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            (byte) (TextUtils.indexOf("", '0', 0) + 57)).intern();
                    float complexToFloatDebug = TypedValue.complexToFloat(0);
                    AdLog.logError(tag,
                            decodeString("",
                            (complexToFloatDebug > 0.0F ? 1 : complexToFloatDebug == 0.0F ? 0 : -1) + 94,
                            (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 76)).intern());
                }
                try {
                    Class.forName(decodeString("",
                            20 - ExpandableListView.getPackedPositionType(0L), (byte) (Drawable.resolveOpacity(0, 0) + 71))
                            .intern());
                } catch (Throwable ignored) {
                }
                if (this.activity != null) {
                    SettingsCollector.register(this.activity);
                } else {
                    SettingsCollector.registerApp(this.application);
                }
                AppRegistry.settingsOf(this.registry).setKey(this.appKey);
                Context context = this.application.getApplicationContext();
                AppRegistry.createConfigSection(this.registry, context);
                AppRegistry.setDataLoader(this.registry, new DataLoader(context));
                AppRegistry.setCacheStore(this.registry,
                        new CacheStore(context, AppRegistry.constantsOf(this.registry).getDatabaseName(),
                        new String(new char[]{})));
                ConfigRegistry.getInstance().initialize(context, AppRegistry.dataLoaderOf(this.registry),
                        AppRegistry.constantsOf(this.registry), new ConfigCallback(this),
                        AppRegistry.defaultConfigOf(this.registry));
                AppRegistry.setLinkResolver(this.registry, new LinkResolver(context, AppRegistry.dataLoaderOf(this.registry),
                        AppRegistry.constantsOf(this.registry).getServerUrl()));
                String connection = ConnectionInfoCollector.collect(context);
                ConfigRegistry.getInstance().setCallback(new ConnectionCheck(this, connection));
                ConfigRegistry.getInstance().register(AppRegistry.configSectionOf(this.registry));
                AppRegistry.createEvents(this.registry, context);
                AppRegistry.setInitializer(this.registry, new Initializer(context, AppRegistry.settingsOf(this.registry),
                        AppRegistry.constantsOf(this.registry), this.activity != null, connection));
                if (this.resume) {
                    AppRegistry.settingsOf(this.registry).setDirty(this.resume);
                    userToken = AppRegistry.eventsOf(this.registry).getToken();
                }
                if (this.registry.isEnabled()) {
                    AppRegistry.eventsOf(this.registry).setCallback(new EventEcho(this));
                }
                AppRegistry.eventsOf(this.registry).setListener(new StopCallback(this));
                Latch latch = new Latch();
                AppRegistry.setAdUnitManager(this.registry,
                        new AdUnitManager(context, AppRegistry.configSectionOf(this.registry),
                        AppRegistry.eventsOf(this.registry), connection, latch, new InitResultListener(this)));
                AppRegistry.adUnitManagerOf(this.registry).setAdListener(new AdListenerRelay(this));
                AdLog.logDebug(decodeString("",
                        12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 56)).intern(),
                        new StringBuilder()
                        .append(decodeString("",
                        Color.rgb(0, 0, 0) + 16777249, (byte) (TextUtils.getTrimmedLength("") + 24)).intern())
                        .append(AppRegistry.constantsOf(this.registry).getVersion()).toString());
                AppRegistry.keepUser(this.registry, this.activity != null ? this.activity : context, userToken,
                        this.activity != null);
                AppRegistry.registerRingerReceiver(this.registry, context);
                AppRegistry.markStarted(this.registry);
                AppRegistry.runPendingTestMode(this.registry);
                return;
            } catch (Throwable e) {
                String message = decodeString("",
                        34 - (ViewConfiguration.getScrollBarSize() >> 8), (byte) (Color.alpha(0) + 17)).intern();
                ErrorLog.log(decodeString("", TextUtils.indexOf("", "") + 12,
                        (byte) (TextUtils.indexOf("", "") + 56)).intern(), message, e, true, false, true);
                AppRegistry.notifyInitFailed(this.registry, ISAdQualityInitError.EXCEPTION_ON_INIT, message);
                return;
            }
        }
    }

    static final class ConnectionCheck implements ConnectionListener {
        private static int charOffset = 156;
        private static int counter = 1;
        private static int keyIndex;
        private String connection;
        private InitFlow flow;

        ConnectionCheck(InitFlow flow, String connection) {
            this.flow = flow;
            this.connection = connection;
        }

        @Override
        public final void onConnected() {
            int step = counter + 17;
            keyIndex = step % 128;
            int parity = step % 2;
            ConfigRegistry configRegistry = ConfigRegistry.getInstance();
            int offset = 264 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 6;
            int slop = ViewConfiguration.getWindowTouchSlop() >> 8;
            int defaultMarker = 4;
            // Stops the library only when the collected connection value does not match the decoded one
            if ((!configRegistry.matches(decodeString("", offset, length, 4 - slop, false).intern(), connection) ? 49 : 41) != 41) {
                int nextStep = counter + 13;
                keyIndex = nextStep % 128;
                int marker = nextStep % 2 == 0 ? 66 : defaultMarker;
                AppRegistry.stop(this.flow.registry);
                if (marker != 66) {
                    try {
                        ((ConnectionCheck) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int lastStep = counter + 111;
            keyIndex = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        // Decodes an obfuscated string literal: shifts each char, then optionally rotates and reverses the result.
        private static String decodeString(String encoded, int offset, int length, int rotation, boolean reverse) {
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            String decoded;
            synchronized (SyncState.lock) {
                char[] result = new char[length];
                SyncState.pendingCount = 0;
                while (SyncState.pendingCount < length) {
                    SyncState.activeCount = chars[SyncState.pendingCount];
                    result[SyncState.pendingCount] = (char) (SyncState.activeCount + offset);
                    result[SyncState.pendingCount] -= charOffset;
                    SyncState.pendingCount++;
                }
                if (rotation > 0) {
                    SyncState.refCount = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    System.arraycopy(copy, 0, result, length - SyncState.refCount, SyncState.refCount);
                    System.arraycopy(copy, SyncState.refCount, result, 0, length - SyncState.refCount);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    SyncState.pendingCount = 0;
                    while (SyncState.pendingCount < length) {
                        reversed[SyncState.pendingCount] = result[length - SyncState.pendingCount - 1];
                        SyncState.pendingCount++;
                    }
                    result = reversed;
                }
                decoded = new String(result);
            }
            return decoded;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    static final class EventEcho implements EventReceiver {
        private InitFlow flow;

        EventEcho(InitFlow flow) {
            this.flow = flow;
        }

        @Override
        public void onEventReceived(JSONObject event) {
            EventReporter.report(AppRegistry.adUnitManagerForEcho(this.flow.registry), StringTable.encodedString010, event);
        }
    }

    /** Hears how the config request ended: without a config the start has failed. */
    static final class ConfigCallback implements Callback {
        final InitFlow flow;

        ConfigCallback(InitFlow flow) {
            this.flow = flow;
        }

        @Override
        public final void onSuccess(HttpResponse response) {
            // The success of the start is told by AdUnitManager once its units are set up.
        }

        @Override
        public final void onError(HttpResponse response, String message) {
            AppRegistry.notifyInitFailed(this.flow.registry, ISAdQualityInitError.EXCEPTION_ON_INIT, message);
        }
    }

    static final class StopCallback implements CacheStore.DoneCallback {
        private InitFlow flow;

        StopCallback(InitFlow flow) {
            this.flow = flow;
        }

        @Override
        public final void onDone() {
            AppRegistry.stop(this.flow.registry);
        }
    }

    static final class InitResultListener implements ISAdQualityInitListener {
        private InitFlow flow;

        InitResultListener(InitFlow flow) {
            this.flow = flow;
        }

        @Override
        public final void adQualitySdkInitSuccess() {
            AppRegistry.notifyInitSuccess(this.flow.registry);
        }

        @Override
        public final void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
            AppRegistry.notifyInitFailed(this.flow.registry, error, message);
        }
    }

    static final class AdListenerRelay implements ISAdQualityAdListener {
        private InitFlow flow;

        AdListenerRelay(InitFlow flow) {
            this.flow = flow;
        }

        @Override
        public final void adDisplayed(String adId, ISAdQualityAdType adType) {
            if (AppRegistry.adListenerOf(this.flow.registry) != null) {
                AppRegistry.adListenerOf(this.flow.registry).adDisplayed(adId, adType);
            }
        }

        @Override
        public final void adClosed(String adId, ISAdQualityAdType adType) {
            if (AppRegistry.adListenerOf(this.flow.registry) != null) {
                AppRegistry.adListenerOf(this.flow.registry).adClosed(adId, adType);
            }
        }
    }

    static final class TestModeTask extends Task {
        private static int keyIndex;
        private static int counter = 1;
        private static long xorKey = -8008744236579434457L;
        final AppRegistry registry;
        final boolean enabled;
        final String name;
        final boolean debug;

        TestModeTask(AppRegistry registry, boolean enabled, String name, boolean debug) {
            this.registry = registry;
            this.enabled = enabled;
            this.name = name;
            this.debug = debug;
        }

        @Override
        public final void execute() {
            AppRegistry.cacheStoreOf(this.registry)
                    .getAsync(decodeString("",
                    26946 - TextUtils.indexOf("", '0', 0)).intern(), new TestModeCallback(this));
            int step = counter + 125;
            keyIndex = step % 128;
            int parity = step % 2;
        }

        // Decodes an obfuscated string literal by XOR-ing each char with its position and the key.
        private static String decodeString(String encoded, int key) {
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            String decoded;
            synchronized (DecodeStateC.lock) {
                DecodeStateC.key = key;
                char[] result = new char[chars.length];
                DecodeStateC.index = 0;
                while (DecodeStateC.index < chars.length) {
                    result[DecodeStateC.index] = (char) (int) (chars[DecodeStateC.index] ^ DecodeStateC.index * DecodeStateC.key ^ xorKey);
                    DecodeStateC.index++;
                }
                decoded = new String(result);
            }
            return decoded;
        }
    }

    /** Once the store has answered, the test-mode flags of TestModeTask apply. */
    static final class TestModeCallback implements CacheStore.StringCallback {
        final TestModeTask testMode;

        TestModeCallback(TestModeTask testMode) {
            this.testMode = testMode;
        }

        @Override
        public final void onValue(String value) {
            AppRegistry.setTestFlags(this.testMode.registry, this.testMode.enabled, this.testMode.debug);
        }
    }

    static final class RingerModeReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            SettingsCollector.handleIntent(intent);
        }
    }
}
