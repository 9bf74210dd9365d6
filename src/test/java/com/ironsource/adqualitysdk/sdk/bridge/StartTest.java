/*
 * Tests the start path in pieces: start itself, the init listener relay, the level and debug gates
 * of AdLog, and ConfigRegistry's listeners and sections. Listener calls land in the heard list, so
 * the order of its entries shows the order of the calls. printed scans ShadowLog for an exact type
 * and message. flow() calls start first so that the registry holds initListener, then builds an
 * InitFlow by hand, which the relay test uses without running it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start. The init flow (AppRegistry.InitFlow) stops at its second step, the log line whose tag is a
 * hidden string; the catch block's message is hidden too, so the app's listener hears nothing.
 * The app's ad listener (AppRegistry.AdListenerRelay) is tested with a script's ad events in AdUnitManagerTest.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Records each init callback as text, in the order heard; JUnit makes a new instance per test,
     * so each test starts with it empty.
     */
    private final List<String> heard = new ArrayList<>();

    private final ISAdQualityInitListener initListener = new ISAdQualityInitListener() {
        @Override
        public void adQualitySdkInitSuccess() {
            heard.add("success");
        }

        @Override
        public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
            heard.add("failed " + error + " " + message);
        }
    };

    // The flow as start builds it, with the app's init listener kept by the registry (not run here).
    private AppRegistry.InitFlow flow() {
        AppRegistry registry = AppRegistry.getInstance();
        registry.start(app, "key", "user", ISAdQualityLogLevel.ERROR, false, false, initListener, null);
        return new AppRegistry.InitFlow(registry, "user", ISAdQualityLogLevel.ERROR, "key", app, false, null, false);
    }

    private static boolean printed(int type, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Matches on level and exact message text only; the tag is ignored.
            if (item.type == type && message.equals(item.msg)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void startRunsTheInitFlowUntilItsFirstHiddenString() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppRegistry.getInstance().start(activity, "key", "user", ISAdQualityLogLevel.VERBOSE, true, false,
                initListener, null);
        // Idling the main looper runs the work start posted to the main thread, until the flow
        // fails.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ISAdQualityLogLevel.VERBOSE, AppRegistry.getInstance().getLogLevel()); // step 1 ran
        assertFalse(AppRegistry.getInstance().isDebugEnabled()); // step 4 did not
        assertEquals(Collections.emptyList(), heard);
        boolean stopped = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // The flow fails with an ArrayIndexOutOfBoundsException logged at ERROR under a tag
            // ending in InitFlow, and any such item marks the stop.
            stopped |= item.type == Log.ERROR && item.tag.endsWith("InitFlow")
                    && item.throwable instanceof ArrayIndexOutOfBoundsException;
        }
        assertTrue("the flow's error goes to Task.onError", stopped);
    }

    @Test
    public void initResultsReachTheAppsListener() {
        AppRegistry.InitFlow flow = flow();
        // Each relay forwards to the listener the registry holds: success first, then the failure
        // with its message. ConfigCallback.onError then reports EXCEPTION_ON_INIT with its own
        // message.
        new AppRegistry.InitResultListener(flow).adQualitySdkInitSuccess();
        new AppRegistry.InitResultListener(flow).adQualitySdkInitFailed(ISAdQualityInitError.EXCEPTION_ON_INIT, "units");
        new AppRegistry.ConfigCallback(flow).onError(null, "no config");
        // A 200 response to the config call adds nothing to heard, as the expected list shows.
        new AppRegistry.ConfigCallback(flow).onSuccess(new HttpResponse("{}", 200, "OK", 1));
        assertEquals(Arrays.asList("success", "failed EXCEPTION_ON_INIT units", "failed EXCEPTION_ON_INIT no config"),
                heard);
    }

    @Test
    public void logPrintsByLevelAndEverythingInDebug() {
        AppRegistry registry = AppRegistry.getInstance();
        // With debug off and level INFO, forced info and errors print, while debug and plain info
        // do not.
        AppRegistry.setDebug(registry, false);
        AppRegistry.setLogLevel(registry, ISAdQualityLogLevel.INFO);
        AdLog.logInfoForced("t", "info at INFO");
        AdLog.logDebug("t", "debug at INFO");
        AdLog.logError("t", "error at INFO");
        AdLog.logInfo("t", "unforced info");
        // At ERROR even forced info is held back.
        AppRegistry.setLogLevel(registry, ISAdQualityLogLevel.ERROR);
        AdLog.logInfoForced("t", "info at ERROR");
        // With debug on, unforced info and verbose print even though the level is still ERROR.
        // Debug is switched off afterwards because the registry is shared across tests.
        AppRegistry.setDebug(registry, true);
        AdLog.logInfo("t", "unforced info in debug");
        AdLog.logVerbose("t", "verbose in debug");
        AppRegistry.setDebug(registry, false);

        assertTrue(printed(Log.INFO, "info at INFO"));
        assertFalse(printed(Log.DEBUG, "debug at INFO"));
        assertTrue(printed(Log.ERROR, "error at INFO"));
        assertFalse(printed(Log.INFO, "unforced info"));
        assertFalse(printed(Log.INFO, "info at ERROR"));
        assertTrue(printed(Log.INFO, "unforced info in debug"));
        assertTrue(printed(Log.VERBOSE, "verbose in debug"));
    }

    @Test
    public void configTellsItsListenersAndFeedsItsSections() throws Exception {
        ConfigRegistry registry = ConfigRegistry.getInstance();
        List<String> told = new ArrayList<>();
        // The callback is told before the listener, as the expected order shows.
        registry.setCallback(() -> told.add("callback"));
        registry.addListener(() -> told.add("listener"));
        // A list section is registered so that setConfig can feed it the ITEMS array.
        ListConfig section = new ListConfig(null);
        registry.register(section);

        // A single setConfig call notifies both, sets the connected state and hands the items
        // array to the section.
        registry.setConfig(new JSONObject().put("network", "WIFI")
                .put(ConfigSection.ITEMS, new JSONArray().put("a").put("b")));
        assertEquals(Arrays.asList("callback", "listener"), told);
        assertTrue(registry.isConnected());
        assertEquals(Arrays.asList("a", "b"), section.getItems());
        // matches compares a key's value. A key absent from the config matches any value, as
        // absent against MOBILE shows.
        assertTrue(registry.matches("network", "WIFI"));
        assertFalse(registry.matches("network", "MOBILE"));
        assertTrue(registry.matches("absent", "MOBILE"));
    }
}
