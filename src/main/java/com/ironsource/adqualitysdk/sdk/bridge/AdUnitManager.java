package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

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
 * its scripts (AdUnitManager$3, $5, $11). Once the first round is set up it tells the init listener.
 * Scripts send named events through dispatch: they reach the scripts of every unit, and the ad shown
 * and ad closed events also reach the app's ad listener.
 */
public final class AdUnitManager {
    // The names of the ad events and the config key of the units are hidden in the original; each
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
    // One status object per SDK key; a failed start marks its entry (AdUnitManager$11$2.onError).
    private final JSONObject sdkStatus = new JSONObject();
    private volatile Map<String, ReportData> units = Collections.emptyMap();
    private volatile ISAdQualityAdListener adListener;

    public AdUnitManager(Context context, ListConfig configSection, EventDispatcher events, String connection, Latch latch,
            final ISAdQualityInitListener initListener) {
        // The init flow also hands its config section, connection and latch; the tree shows no use of them here.
        this.context = context;
        this.tracker = events::sendEvent;
        this.sdkBridge = new SdkServices(context);
        // Set up the units, then, once the tasks they queued have run everywhere, report init success.
        TaskRunner.execute(new AdUnitManager$6(this, context,
                new AdUnitManager$14(this, new AdUnitManager$1(initListener::adQualitySdkInitSuccess))));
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

    static JSONObject access$3800(AdUnitManager manager) {
        return manager.sdkStatus;
    }

    static SdkBridge access$3900(AdUnitManager manager) {
        return manager.sdkBridge;
    }

    static Collection<AdProvider> access$4100(AdUnitManager manager) {
        return manager.startedProviders;
    }

    static ReportDispatcher access$4200(AdUnitManager manager) {
        return manager.reportDispatcher;
    }

    // Wraps each loadable provider of the given networks in its script bridge and queues its unit's
    // start, then runs done (when given).
    static void access$4300(AdUnitManager manager, Context context, List<String> keys, Runnable done) {
        for (String key : keys) {
            if (!ProviderRegistry.hasLoadableClass(key)) {
                continue;
            }
            for (AdProvider provider : ProviderRegistry.getLoadableClasses(key)) {
                TaskRunner.execute(new AdUnitManager$3(manager, context, key, provider.wrap(manager.sdkBridge), key, key,
                        provider));
            }
        }
        if (done != null) {
            done.run();
        }
    }

    // A unit can run only with the SDK key its status is kept under.
    static boolean access$4700(EventReporter reporter) {
        String sdkKey = reporter.getSdkKey();
        return sdkKey != null && !sdkKey.isEmpty();
    }

    // Whether the SDK has failed before: its provider then stays open to a retry on the next config.
    static boolean access$4900(AdUnitManager manager, String sdkKey) {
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
    static EventReporter access$5000(AdUnitManager manager, Context context, String adUnitId, ScriptBridge bridge) {
        ReportData data = manager.units.get(adUnitId);
        if (data == null) {
            return null;
        }
        return new EventReporter(context, data, manager.sdkBridge, manager.tracker, bridge);
    }

    // After a config refresh: set up the providers not started yet.
    static void access$5100(AdUnitManager manager) {
        TaskRunner.execute(new AdUnitManager$10(manager));
    }

    static void access$5400(AdUnitManager manager, JSONObject config) {
        Map<String, ReportData> map = config == null ? null
                : JsonUtils.toMap(config.optJSONObject(UNITS), new JsonObjectParser());
        manager.units = map != null ? map : Collections.<String, ReportData>emptyMap();
    }

    static void access$5800(AdUnitManager manager, Context context, String adUnitId, String campaignId,
            AdProvider provider, EventReporter reporter, boolean flag, ScriptBridge bridge) {
        TaskRunner.execute(new AdUnitManager$5(manager, reporter, provider, adUnitId, flag, campaignId, bridge, context));
    }

    // Keeps a status entry for the unit's SDK (a failure mark stays), then runs its scripts once the
    // queued work has run everywhere.
    static void access$5900(AdUnitManager manager, EventReporter reporter, String adUnitId) {
        synchronized (manager.sdkStatus) {
            try {
                if (!manager.sdkStatus.has(reporter.getSdkKey())) {
                    manager.sdkStatus.put(reporter.getSdkKey(), new JSONObject());
                }
            } catch (JSONException e) {
                // put only fails on a null key, which access$4700 ruled out
            }
        }
        TaskRunner.execute(new AdUnitManager$14(manager, new AdUnitManager$11(reporter, manager, adUnitId)));
    }
}
