package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Watches the ad units of the ad networks the app holds. From the config it sets up, for each
 * loadable provider of ProviderRegistry, the network's script bridge and one EventReporter, and starts
 * its scripts (ProviderSetup, UnitStart, ScriptLaunch). Once the first round is set up it tells the init listener.
 * Scripts send named events through dispatch: they reach the scripts of every unit, and the ad shown
 * and ad closed events also reach the app's ad listener.
 */
public final class AdUnitManager {
    // The names of the ad events and the config key of the units are hidden; each
    // constant holds its own name. The events carry the ad id and the ISAdQualityAdType value.
    static final String AD_DISPLAYED = "AD_DISPLAYED";
    static final String AD_CLOSED = "AD_CLOSED";
    static final String UNITS = "UNITS";
    final Context context;
    private final Tracker tracker;
    private final SdkBridge sdkBridge;
    private final ReportDispatcher reportDispatcher = new ReportDispatcher();
    // Providers whose unit was started, so that a config refresh does not start them again.
    private final Collection<AdProvider> startedProviders = Collections.synchronizedSet(new HashSet<AdProvider>());
    // One status object per SDK key; a failed start marks its entry (ScriptRun.onError).
    private final JSONObject sdkStatus = new JSONObject();
    private volatile Map<String, ReportData> units = Collections.emptyMap();
    private volatile ISAdQualityAdListener adListener;

    public AdUnitManager(Context context, ListConfig configSection, EventDispatcher events, String connection, Latch latch,
            final ISAdQualityInitListener initListener) {
        // The init flow also hands its config section, connection and latch; they are not used here.
        this.context = context;
        this.tracker = events::sendEvent;
        this.sdkBridge = new SdkServices(context);
        // Set up the units, then, once the tasks they queued have run everywhere, report init success.
        TaskRunner.execute(new InitialSetup(this, context,
                new AfterQueuedWork(this, new ReportCallbackTask(initListener::adQualitySdkInitSuccess))));
    }

    public final void setAdListener(ISAdQualityAdListener listener) {
        this.adListener = listener;
    }

    public final void dispatch(String name, List<Object> args) {
        reportDispatcher.dispatch(name, args);
        ISAdQualityAdListener listener = adListener;
        if (listener == null) {
            return;
        }
        if (AD_DISPLAYED.equals(name)) {
            listener.adDisplayed(adId(args), adType(args));
        } else if (AD_CLOSED.equals(name)) {
            listener.adClosed(adId(args), adType(args));
        }
    }

    private static String adId(List<Object> args) {
        return args.isEmpty() || args.get(0) == null ? null : String.valueOf(args.get(0));
    }

    // The type whose value the event carries; UNKNOWN when it carries none or an unknown one.
    private static ISAdQualityAdType adType(List<Object> args) {
        if (args.size() > 1 && args.get(1) instanceof Number) {
            int value = ((Number) args.get(1)).intValue();
            for (ISAdQualityAdType type : ISAdQualityAdType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
        }
        return ISAdQualityAdType.UNKNOWN;
    }

    // The status of each SDK, merged into every event.
    public final JSONObject getPrimaryData() {
        synchronized (sdkStatus) {
            return JsonUtils.merge(new JSONObject(), sdkStatus);
        }
    }

    // The reporting state of each ad unit, merged into every event.
    public final JSONObject getSecondaryData() {
        return reportDispatcher.getStates();
    }

    static JSONObject sdkStatusOf(AdUnitManager manager) {
        return manager.sdkStatus;
    }

    static SdkBridge sdkBridgeOf(AdUnitManager manager) {
        return manager.sdkBridge;
    }

    static Collection<AdProvider> startedProvidersOf(AdUnitManager manager) {
        return manager.startedProviders;
    }

    static ReportDispatcher reportDispatcherOf(AdUnitManager manager) {
        return manager.reportDispatcher;
    }

    // Wraps each loadable provider of the given networks in its script bridge and queues its unit's
    // start, then runs done (when given).
    static void setUpProviders(AdUnitManager manager, Context context, List<String> keys, Runnable done) {
        for (String key : keys) {
            if (!ProviderRegistry.hasLoadableClass(key)) {
                continue;
            }
            for (AdProvider provider : ProviderRegistry.getLoadableClasses(key)) {
                TaskRunner.execute(new ProviderSetup(manager, context, key, provider.wrap(manager.sdkBridge), key, key,
                        provider));
            }
        }
        if (done != null) {
            done.run();
        }
    }

    // A unit can run only with the SDK key its status is kept under.
    static boolean hasSdkKey(EventReporter reporter) {
        String sdkKey = reporter.getSdkKey();
        return sdkKey != null && !sdkKey.isEmpty();
    }

    // Whether the SDK has failed before: its provider then stays open to a retry on the next config.
    static boolean hasFailed(AdUnitManager manager, String sdkKey) {
        synchronized (manager.sdkStatus) {
            JSONObject entry = manager.sdkStatus.optJSONObject(sdkKey);
            if (entry == null) {
                return false;
            }
            for (Iterator<String> keys = entry.keys(); keys.hasNext(); ) {
                if (Boolean.FALSE.equals(entry.opt(keys.next()))) {
                    return true;
                }
            }
            return false;
        }
    }

    // The reporter of a unit, or null when the config has no unit under that id.
    static EventReporter createReporter(AdUnitManager manager, Context context, String adUnitId, ScriptBridge bridge) {
        ReportData data = manager.units.get(adUnitId);
        if (data == null) {
            return null;
        }
        return new EventReporter(context, data, manager.sdkBridge, manager.tracker, bridge);
    }

    // After a config refresh: set up the providers not started yet.
    static void refreshProviders(AdUnitManager manager) {
        TaskRunner.execute(new RefreshTask(manager));
    }

    static void readUnits(AdUnitManager manager, JSONObject config) {
        Map<String, ReportData> map = config == null ? null
                : JsonUtils.toMap(config.optJSONObject(UNITS), new JsonObjectParser());
        manager.units = map != null ? map : Collections.<String, ReportData>emptyMap();
    }

    static void startUnit(AdUnitManager manager, Context context, String adUnitId, String campaignId,
            AdProvider provider, EventReporter reporter, boolean flag, ScriptBridge bridge) {
        TaskRunner.execute(new UnitStart(manager, reporter, provider, adUnitId, flag, campaignId, bridge, context));
    }

    // Keeps a status entry for the unit's SDK (a failure mark stays), then runs its scripts once the
    // queued work has run everywhere.
    static void runUnitScripts(AdUnitManager manager, EventReporter reporter, String adUnitId) {
        synchronized (manager.sdkStatus) {
            try {
                if (!manager.sdkStatus.has(reporter.getSdkKey())) {
                    manager.sdkStatus.put(reporter.getSdkKey(), new JSONObject());
                }
            } catch (JSONException e) {
                // put only fails on a null key, which hasSdkKey ruled out
            }
        }
        TaskRunner.execute(new AfterQueuedWork(manager, new ScriptLaunch(reporter, manager, adUnitId)));
    }

    static final class ReportCallbackTask extends Task {
        private ReportCallback callback;

        ReportCallbackTask(ReportCallback callback) {
            this.callback = callback;
        }

        @Override
        public final void execute() {
            this.callback.onReport();
        }
    }

    static final class ProviderSetup extends Task {
        private AdUnitManager manager;
        private Context context;
        private String adUnitId;
        private ScriptBridge bridge;
        private String reporterId;
        private String campaignId;
        private AdProvider provider;

        ProviderSetup(AdUnitManager manager, Context context, String adUnitId, ScriptBridge bridge, String reporterId, String campaignId, AdProvider provider) {
            this.manager = manager;
            this.context = context;
            this.adUnitId = adUnitId;
            this.bridge = bridge;
            this.reporterId = reporterId;
            this.campaignId = campaignId;
            this.provider = provider;
        }

        @Override
        public final void execute() {
            EventReporter reporter = AdUnitManager.createReporter(this.manager, this.context, this.adUnitId, this.bridge);
            AdUnitManager.startUnit(this.manager, this.context, this.reporterId, this.campaignId, this.provider, reporter, true, this.bridge);
        }
    }

    static final class UnitStart extends Task {
        private static char keyA;
        private static int callIndex;
        private static char keyB;
        private static int nextIndex;
        private static char keyC;
        private static char keyD;
        final AdUnitManager manager;
        final EventReporter reporter;
        private AdProvider provider;
        private String adUnitId;
        private boolean flag;
        private String campaignId;
        private ScriptBridge bridge;
        private Context context;

        static {
            keyA = '\ubbed';
            callIndex = 1;
            keyB = '\ucfb7';
            keyC = '\u4215';
            keyD = '\ub05d';
        }

        UnitStart(AdUnitManager manager, EventReporter reporter, AdProvider provider, String adUnitId, boolean flag, String campaignId, ScriptBridge bridge, Context context) {
            this.manager = manager;
            this.reporter = reporter;
            this.provider = provider;
            this.adUnitId = adUnitId;
            this.flag = flag;
            this.campaignId = campaignId;
            this.bridge = bridge;
            this.context = context;
        }

        @Override
        public final void execute() {
            int index = callIndex + 37;
            nextIndex = index % 128;
            if ((index % 2 != 0 ? 1 : 0) != 0) {
                EventReporter reporter = this.reporter;
                int present;
                try {
                    ((UnitStart) null).superHashCode();
                    present = reporter != null ? 1 : 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (present != 1) {
                    return;
                }
            } else if (this.reporter == null) {
                return;
            }

            if (!AdUnitManager.startedProvidersOf(this.manager).contains(this.provider)) {
                TaskRunner.execute(new ReportDispatcher.RegisterTask(AdUnitManager.reportDispatcherOf(this.manager),
                        this.adUnitId, this.reporter, this.flag));
                if (AdUnitManager.hasSdkKey(this.reporter)) {
                    long elapsedCpuTime = Process.getElapsedCpuTime();
                    String tag = decodeString("", (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15).intern();
                    StringBuilder builder = (new StringBuilder())
                            .append(decodeString("", 61 - AndroidCharacter.getMirror('0')).intern())
                            .append(this.campaignId)
                            .append(decodeString("", View.resolveSize(0, 0) + 18).intern());
                    String state;
                    if (this.flag) {
                        state = decodeString("", TextUtils.indexOf("", "") + 8).intern();
                    } else {
                        state = decodeString("", 9 - TextUtils.indexOf("", "")).intern();
                        int next = nextIndex + 111;
                        callIndex = next % 128;
                        int parity = next % 2;
                    }

                    AdLog.logInfo(tag, builder.append(state).toString());
                    this.bridge.registerHandlers();
                    if (!AppRegistry.getInstance().isActive()) {
                        int next = nextIndex + 121;
                        callIndex = next % 128;
                        if (next % 2 == 0) {
                            AdUnitManager.runUnitScripts(this.manager, this.reporter, this.campaignId);
                            boolean known = AdUnitManager.hasFailed(this.manager, this.reporter.getSdkKey());
                            int result;
                            try {
                                int length = ((Object[]) null).length;
                                result = !known ? 83 : 72;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (result != 83) {
                                return;
                            }
                        } else {
                            AdUnitManager.runUnitScripts(this.manager, this.reporter, this.campaignId);
                            if (AdUnitManager.hasFailed(this.manager, this.reporter.getSdkKey())) {
                                return;
                            }
                        }

                        int after = nextIndex + 101;
                        callIndex = after % 128;
                        int parity = after % 2;
                        AdUnitManager.startedProvidersOf(this.manager).add(this.provider);
                        return;
                    }
                } else {
                    TaskRunner.execute(new ReporterRemoval(this));
                }
            }
        }

        // Decodes a string by reversing a 16-round block cipher over pairs of characters
        private static String decodeString(String encoded, int length) {
            char[] source = encoded != null ? encoded.toCharArray() : null;

            String result;
            synchronized (DecodeState.lock) {
                char[] decoded = new char[source.length];
                DecodeState.index = 0;

                char[] pair;
                for (pair = new char[2]; DecodeState.index < source.length; DecodeState.index += 2) {
                    pair[0] = source[DecodeState.index];
                    pair[1] = source[DecodeState.index + 1];
                    int sum = 58224;
                    int round = 0;

                    while (true) {
                        if (round >= 16) {
                            decoded[DecodeState.index] = pair[0];
                            decoded[DecodeState.index + 1] = pair[1];
                            break;
                        }

                        pair[1] = (char) (pair[1] - (pair[0] + sum ^ (pair[0] << 4) + keyB ^ (pair[0] >>> 5) + keyA));
                        pair[0] = (char) (pair[0] - (pair[1] + sum ^ (pair[1] << 4) + keyD ^ (pair[1] >>> 5) + keyC));
                        sum -= 40503;
                        ++round;
                    }
                }

                result = new String(decoded, 0, length);
            }

            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Drops the reporter of a unit that cannot run (hasSdkKey) from the dispatcher.
    static final class ReporterRemoval extends Task {
        private UnitStart start;

        ReporterRemoval(UnitStart start) {
            this.start = start;
        }

        @Override
        public final void execute() {
            AdUnitManager.reportDispatcherOf(this.start.manager).remove(this.start.reporter);
        }
    }

    static final class InitialSetup extends Task {
        final AdUnitManager manager;
        private Context context;
        private Runnable runnable;

        InitialSetup(AdUnitManager manager, Context context, Runnable runnable) {
            this.manager = manager;
            this.context = context;
            this.runnable = runnable;
        }

        @Override
        public final void execute() {
            AdUnitManager.readUnits(this.manager, ConfigRegistry.getInstance().getConfig());
            AdUnitManager.setUpProviders(this.manager, this.context, ProviderRegistry.getKeys(), this.runnable);
            ConfigRegistry.getInstance().addListener(new ConfigRefreshListener(this));
        }
    }

    static final class ConfigRefreshListener implements ConnectionListener {
        private static long saltLong;
        private static int saltInt;
        private static int callIndex;
        private static int nextIndex;
        private static char saltChar;
        private InitialSetup setup;

        static {
            saltInt = -855553387;
            callIndex = 1;
        }

        ConfigRefreshListener(InitialSetup setup) {
            this.setup = setup;
        }

        @Override
        public final void onConnected() {
            int index = callIndex + 69;
            nextIndex = index % 128;
            int parity = index % 2;
            AdUnitManager.readUnits(this.setup.manager, ConfigRegistry.getInstance().getConfig());
            char seed = (char) (Color.argb(0, 0, 0, 0) + 54260);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            String tag = decodeString("\u0000\u0000\u0000\u0000", seed, "", "",
                    1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            String message = decodeString("\u0000\u0000\u0000\u0000",
                    (char) (19375 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), "", "",
                    TextUtils.indexOf("", "", 0)).intern();
            AdLog.logDebug(tag, message);
            AdUnitManager.refreshProviders(this.setup.manager);
            int next = callIndex + 97;
            nextIndex = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                return;
            }
            try {
                int quotient = 42 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes a string with a keyed linear congruential stream
        private static String decodeString(String state, char seed, String keys, String data, int offset) {
            char[] dataChars = data != null ? data.toCharArray() : null;
            char[] keyChars = keys != null ? keys.toCharArray() : null;
            char[] stateChars = state != null ? state.toCharArray() : null;

            String result;
            synchronized (Globals.lock) {
                char[] keyCopy = keyChars.clone();
                char[] stateCopy = stateChars.clone();
                keyCopy[0] = (char) (seed ^ keyCopy[0]);
                stateCopy[2] += (char) offset;
                int length = dataChars.length;
                char[] decoded = new char[length];
                Globals.count = 0;

                while (Globals.count < length) {
                    int stateIndex = (Globals.count + 2) % 4;
                    int targetIndex = (Globals.count + 3) % 4;
                    Globals.marker = (char) ((keyCopy[Globals.count % 4] * 32718 + stateCopy[stateIndex]) % 65535);
                    stateCopy[targetIndex] = (char) ((keyCopy[targetIndex] * 32718 + stateCopy[stateIndex]) / 65535);
                    keyCopy[targetIndex] = Globals.marker;
                    decoded[Globals.count] = (char) (int) (keyCopy[targetIndex] ^ dataChars[Globals.count] ^ saltLong ^ saltInt ^ saltChar);
                    ++Globals.count;
                }

                result = new String(decoded);
            }

            return result;
        }
    }

    static final class RunnableTask extends Task {
        private Runnable task;

        RunnableTask(Runnable task) {
            this.task = task;
        }

        @Override
        public final void execute() {
            this.task.run();
        }
    }

    static final class RefreshTask extends Task {
        final AdUnitManager manager;

        RefreshTask(AdUnitManager manager) {
            this.manager = manager;
        }

        @Override
        public final void execute() {
            TaskRunner.execute(new RefreshSetup(this));
        }
    }

    // Sets up the providers again after a config refresh; those already started are skipped by UnitStart.
    static final class RefreshSetup extends Task {
        private RefreshTask refresh;

        RefreshSetup(RefreshTask refresh) {
            this.refresh = refresh;
        }

        @Override
        public final void execute() {
            AdUnitManager manager = this.refresh.manager;
            AdUnitManager.setUpProviders(manager, manager.context, ProviderRegistry.getKeys(), null);
        }
    }

    // Runs a unit's scripts (ScriptRun) on TaskRunner's thread.
    static final class ScriptLaunch extends Task {
        final EventReporter reporter;
        final AdUnitManager manager;
        final String adUnitId;

        ScriptLaunch(EventReporter reporter, AdUnitManager manager, String adUnitId) {
            this.reporter = reporter;
            this.manager = manager;
            this.adUnitId = adUnitId;
        }

        @Override
        public final void execute() {
            TaskRunner.execute(new ScriptRun(this));
        }
    }

    static final class ScriptRun extends Task {
        private static int indexA;
        private static int indexB;
        private static char[] charTable;
        private ScriptLaunch launch;

        static {
            indexA = 1;
            charTable = new char[]{};
        }

        ScriptRun(ScriptLaunch launch) {
            this.launch = launch;
        }

        @Override
        public final void execute() {
            this.launch.reporter.dispatchReports();
            TaskRunner.execute(new ReportDispatcher.PhaseTask(AdUnitManager.reportDispatcherOf(this.launch.manager),
                    this.launch.adUnitId, ReportStatus.Phase.STARTED));
            String tag = decodeString(true, new int[]{}, "").intern();
            AdLog.logDebug(tag, (new StringBuilder()).append(this.launch.reporter.getCampaignId()).append(decodeString(true, new int[]{}, "").intern()).toString());
            int index = indexA + 43;
            indexB = index % 128;
            if ((index % 2 != 0 ? 82 : 88) != 82) {
                return;
            }
            try {
                int quotient = 91 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final void onError(Throwable error) {
            int index = indexB + 105;
            indexA = index % 128;
            int branch = index % 2 == 0 ? 41 : 79;
            try {
                JSONObject entry;
                String key;
                if (branch != 41) {
                    entry = (JSONObject) AdUnitManager.sdkStatusOf(this.launch.manager).get(this.launch.reporter.getSdkKey());
                    key = decodeString(true, new int[]{}, "").intern();
                } else {
                    entry = (JSONObject) AdUnitManager.sdkStatusOf(this.launch.manager).get(this.launch.reporter.getSdkKey());
                    key = decodeString(true, new int[]{}, "").intern();
                }
                entry.put(key, false);
            } catch (JSONException e) {
                AdLog.logErrorUnfiltered(decodeString(true, new int[]{}, "").intern(), decodeString(false, new int[]{}, "").intern(), e);
            }

            TaskRunner.execute(new ReportDispatcher.OutcomeTask(AdUnitManager.reportDispatcherOf(this.launch.manager),
                    this.launch.adUnitId, ReportStatus.Outcome.FAILED));
            ErrorLog.log(decodeString(true, new int[]{}, "").intern(),
                    (new StringBuilder()).append(decodeString(false, new int[]{}, "").intern())
                            .append(this.launch.reporter.getCampaignId())
                            .append(decodeString(true, new int[]{}, "").intern()).toString(),
                    error, true, true, true);
            AdLog.logError(decodeString(false, new int[]{}, "").intern(),
                    (new StringBuilder()).append(decodeString(false, new int[]{}, "").intern())
                            .append(this.launch.reporter.getCampaignId())
                            .append(decodeString(true, new int[]{}, null).intern()).toString());
            int next = indexA + 57;
            indexB = next % 128;
            if ((next % 2 != 0 ? 23 : 84) != 23) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes a string from the shared character table using the given offset, length, shift and rotation
        private static String decodeString(boolean reverse, int[] params, String mask) {
            try {
                byte[] maskBytes;
                if (mask != null) {
                    maskBytes = mask.getBytes("");
                } else {
                    maskBytes = null;
                }

                synchronized (DecodeState.lock) {
                    char[] table = charTable;
                    int offset = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] chars = new char[length];
                    System.arraycopy(table, offset, chars, 0, length);
                    if (maskBytes != null) {
                        char[] decoded = new char[length];
                        DecodeState.index = 0;
                        char previous = 0;

                        while (true) {
                            if (DecodeState.index >= length) {
                                chars = decoded;
                                break;
                            }

                            if (maskBytes[DecodeState.index] == 1) {
                                decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) + 1 - previous);
                            } else {
                                decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                            }

                            previous = decoded[DecodeState.index];
                            ++DecodeState.index;
                        }
                    }

                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }

                    if (reverse) {
                        char[] reversed = new char[length];
                        DecodeState.index = 0;

                        while (true) {
                            if (DecodeState.index >= length) {
                                chars = reversed;
                                break;
                            }

                            reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
                            ++DecodeState.index;
                        }
                    }

                    if (shift > 0) {
                        DecodeState.index = 0;

                        while (DecodeState.index < length) {
                            chars[DecodeState.index] = (char) (chars[DecodeState.index] - params[2]);
                            ++DecodeState.index;
                        }
                    }

                    return new String(chars);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    // Runs the runnable once the work queued before it has run: the steps pass through the background
    // pool, the main thread and the bridge's handler in turn.
    static final class AfterQueuedWork extends Task {
        final AdUnitManager manager;
        final Runnable runnable;

        AfterQueuedWork(AdUnitManager manager, Runnable runnable) {
            this.manager = manager;
            this.runnable = runnable;
        }

        @Override
        public final void execute() {
            TaskRunner.executeAsync(new QueuedWorkBackgroundStep(this));
        }
    }

    static final class QueuedWorkBackgroundStep extends Task {
        final AfterQueuedWork work;

        QueuedWorkBackgroundStep(AfterQueuedWork work) {
            this.work = work;
        }

        @Override
        public final void execute() {
            TaskRunner.executeNow(new QueuedWorkMainStep(this));
        }
    }

    static final class QueuedWorkMainStep extends Task {
        final QueuedWorkBackgroundStep backgroundStep;

        QueuedWorkMainStep(QueuedWorkBackgroundStep backgroundStep) {
            this.backgroundStep = backgroundStep;
        }

        @Override
        public final void execute() {
            AdUnitManager.sdkBridgeOf(this.backgroundStep.work.manager).getHandler().post(new QueuedWorkHandlerStep(this));
        }
    }

    static final class QueuedWorkHandlerStep extends Task {
        private QueuedWorkMainStep mainStep;

        QueuedWorkHandlerStep(QueuedWorkMainStep mainStep) {
            this.mainStep = mainStep;
        }

        @Override
        public final void execute() {
            TaskRunner.executeNow(this.mainStep.backgroundStep.work.runnable);
        }
    }
}
