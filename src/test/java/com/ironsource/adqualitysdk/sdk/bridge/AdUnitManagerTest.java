/*
 * Checks that AdUnitManager passes ad display and close events on to the app's listener, and that
 * only units with a config and an SDK key keep a report status. It also checks that the init
 * success callback runs only after work that was queued earlier. newManager builds a manager with
 * its own event pipeline. startedManager also starts the AppRegistry singleton, stores the manager
 * in it and attaches the listener relay, so scripts that dispatch through WebViewFunctions reach
 * appListener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * AdUnitManager. The init flow stops at its first hidden log text before it makes the manager, and
 * the manager's own setup stops in ProviderRegistry's static initialiser (hidden network names), so
 * the manager is made here as the flow makes it, and the unit tasks are run as the setup queues them.
 * A unit's start stops at the hidden log text of AdUnitManager.UnitStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AdUnitManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Records every call appListener receives, in order, so tests can assert both what the app
     * heard and the order it heard it in.
     */
    private final List<String> heard = new ArrayList<>();
    private final ISAdQualityAdListener appListener = new ISAdQualityAdListener() {
        @Override
        public void adDisplayed(String adId, ISAdQualityAdType adType) {
            // The ad type is printed by its enum name, which is why the tests expect text like
            // "BANNER" or "UNKNOWN".
            heard.add("displayed " + adId + " " + adType);
        }

        @Override
        public void adClosed(String adId, ISAdQualityAdType adType) {
            heard.add("closed " + adId + " " + adType);
        }
    };

    // As AppRegistry.InitFlow makes it: the event pipeline, the connection, a new Latch and the flow's init listener.
    private AdUnitManager newManager(AppRegistry.InitFlow flow) {
        EventDispatcher events = new EventDispatcher(app, null, new CacheStore(app, "events", ""), null,
                Collections.singletonList("http://127.0.0.1/"));
        // The manager gets a fresh Latch and a ListConfig built from null, so it starts without
        // config.
        return new AdUnitManager(app, new ListConfig(null), events, ConnectionInfoCollector.collect(app), new Latch(),
                new AppRegistry.InitResultListener(flow));
    }

    private AdUnitManager startedManager() {
        AppRegistry registry = AppRegistry.getInstance();
        registry.start(app, "key", "user", ISAdQualityLogLevel.ERROR, false, false, null, appListener);
        AppRegistry.InitFlow flow = new AppRegistry.InitFlow(registry, "user", ISAdQualityLogLevel.ERROR, "key", app, false, null, false);
        AdUnitManager manager = newManager(flow);
        // The manager must be stored before the relay is attached, because the relay is set on the
        // manager read back from the registry.
        AppRegistry.setAdUnitManager(registry, manager);
        AppRegistry.adUnitManagerOf(registry).setAdListener(new AppRegistry.AdListenerRelay(flow));
        return manager;
    }

    @Test
    public void adShownAndClosedByAScriptReachTheAppsListener() {
        startedManager();
        WebViewFunctions scripts = new WebViewFunctions();
        // The list holds the event name, then the ad id, then the numeric value of the ad type.
        scripts.dispatchEvent(Arrays.<Object>asList(AdUnitManager.AD_DISPLAYED, "ad-1", ISAdQualityAdType.BANNER.getValue()));
        scripts.dispatchEvent(Arrays.<Object>asList(AdUnitManager.AD_CLOSED, "ad-1", ISAdQualityAdType.BANNER.getValue()));
        assertEquals(Arrays.asList("displayed ad-1 BANNER", "closed ad-1 BANNER"), heard);
    }

    @Test
    public void adEventsWithoutAKnownTypeAreUnknownAndOtherEventsDoNotReachTheApp() {
        AdUnitManager manager = startedManager();
        // With no type argument, the event still reaches the app, with type UNKNOWN.
        manager.dispatch(AdUnitManager.AD_DISPLAYED, Collections.<Object>singletonList("ad-2"));
        // The number 99 is not a known type value, so the event is also reported as UNKNOWN.
        manager.dispatch(AdUnitManager.AD_CLOSED, Arrays.<Object>asList("ad-2", 99));
        // Only display and close events reach the listener; any other event name is dropped.
        manager.dispatch("other", Arrays.<Object>asList("ad-2", ISAdQualityAdType.VIDEO.getValue()));
        assertEquals(Arrays.asList("displayed ad-2 UNKNOWN", "closed ad-2 UNKNOWN"), heard);

        // This manager never gets setAdListener, so its events reach nobody and heard keeps its
        // two entries.
        AdUnitManager silent = newManager(null);
        silent.dispatch(AdUnitManager.AD_DISPLAYED, Collections.<Object>singletonList("ad-3"));
        assertEquals(2, heard.size());
    }

    @Test
    public void aUnitIsKeptOnlyWithItsConfigAndItsSdkKey() throws Exception {
        AdUnitManager manager = newManager(null);
        shadowOf(Looper.getMainLooper()).idle(); // the setup queued by the constructor stops in ProviderRegistry
        // The unit "keyed" carries an SDK key and "unkeyed" has an empty config. The unit "absent"
        // is not in the units object at all.
        AdUnitManager.readUnits(manager, new JSONObject().put(AdUnitManager.UNITS, new JSONObject()
                .put("keyed", new JSONObject().put(ReportData.SDK_KEY, "sdk"))
                .put("unkeyed", new JSONObject())));
        for (String unit : Arrays.asList("keyed", "unkeyed", "absent")) {
            // Each setup is run directly, so all three units go through the same path. This
            // includes "absent", which has no config.
            new AdUnitManager.ProviderSetup(manager, app, unit, null, unit, unit, null).run();
        }
        shadowOf(Looper.getMainLooper()).idle();

        ReportDispatcher dispatcher = AdUnitManager.reportDispatcherOf(manager);
        for (String unit : Arrays.asList("keyed", "unkeyed", "absent")) {
            // All three units report STARTED, but the secondary data lists only "keyed".
            new ReportDispatcher.PhaseTask(dispatcher, unit, ReportStatus.Phase.STARTED).run();
        }
        assertEquals("{\"keyed\":\"STARTED\"}", manager.getSecondaryData().toString());
        // An outcome replaces the earlier phase for the same unit instead of adding a second
        // entry.
        new ReportDispatcher.OutcomeTask(dispatcher, "keyed", ReportStatus.Outcome.FAILED).run();
        assertEquals("{\"keyed\":\"FAILED\"}", manager.getSecondaryData().toString());
    }

    @Test
    public void initSuccessIsToldOnlyAfterTheWorkTheSetupQueued() throws Exception {
        AdUnitManager manager = newManager(null);
        List<String> order = Collections.synchronizedList(new ArrayList<String>());
        // This task is queued before setUpProviders runs, so the test can check that success waits
        // for it.
        TaskRunner.execute(() -> order.add("unit"));
        AdUnitManager.setUpProviders(manager, app, Collections.<String>emptyList(),
                new AdUnitManager.AfterQueuedWork(manager, new AdUnitManager.ReportCallbackTask(() -> order.add("success"))));
        // The test polls about 5 seconds at most (500 × 10 ms) and idles the main looper each
        // time, because the success callback may be posted there.
        for (int i = 0; i < 500 && !order.contains("success"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(Arrays.asList("unit", "success"), order);
    }
}
