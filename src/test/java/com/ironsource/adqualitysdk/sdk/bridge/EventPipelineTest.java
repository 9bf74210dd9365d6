/*
 * Checks the event pipeline one step at a time: EventDispatcher batch answers, flush scheduling
 * and event echoes, the CacheStore key-value table, and the IntentHandler network gate. Most jobs
 * run on background threads or the main looper, so tests either idle Robolectric's main looper or
 * poll the log. stoppedIn finds how far a background job got by looking for its Task.onError
 * entry.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The event pipeline and its stores. Each job stops at a hidden string (README, "Server stand-in
 * and checksum"): building an event at DeviceInfoCollector, every RecordStore step at
 * CacheStore's worker thread, DataLoader and LinkResolver in their static initialisers. What runs
 * up to there is tested here.
 */
@RunWith(RobolectricTestRunner.class)
public class EventPipelineTest {

    private final Context context = RuntimeEnvironment.getApplication();

    // The init hands no SettingEntry (it stops at its hidden key) and no DataLoader (its static init stops).
    private EventDispatcher newDispatcher() {
        // The event store is a CacheStore named "events" with an empty table name, matching the
        // one the store test opens again.
        return new EventDispatcher(context, null, new CacheStore(context, "events", ""), null,
                Collections.singletonList("http://127.0.0.1/"));
    }

    // The task whose error (Task.onError) was logged with a throwable thrown from the given class.
    private static boolean stoppedIn(String task, String className) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Only ERROR entries that carry a throwable count. The tag must end with the task
            // name, so a prefixed tag still matches.
            if (item.type == Log.ERROR && item.tag.endsWith(task) && item.throwable != null) {
                for (StackTraceElement frame : item.throwable.getStackTrace()) {
                    if (frame.getClassName().equals(className)) {
                        return true;
                    }
                }
            }
        }
        // This returns false if no logged error passed through the given class, including when
        // nothing has been logged yet.
        return false;
    }

    @Test
    public void anEventIsBuiltInTheBackgroundUntilItsFirstHiddenDeviceKey() throws Exception {
        newDispatcher().sendEvent("shown", new JSONObject().put("n", 1));
        String collector = DeviceInfoCollector.class.getName();
        // Building runs in the background, so the test polls for about 5 seconds (500 × 10 ms)
        // before the final assertion.
        for (int i = 0; i < 500 && !stoppedIn("EventBuildTask", collector); i++) {
            Thread.sleep(10);
        }
        assertTrue(stoppedIn("EventBuildTask", collector));
    }

    @Test
    public void aBatchAnswerGoesToItsSessionAndOnlyNoAnswerTellsTheDoneListener() {
        EventDispatcher dispatcher = newDispatcher();
        List<String> told = new ArrayList<>();
        dispatcher.setListener(() -> told.add("done")); // the init's listener stops the library (AppRegistry.StopCallback)
        ResponseHandler session = new ResponseHandler() {
            @Override
            public void handle(HttpResponse response) {
                told.add("answer " + response.getStatus().getCode());
            }

            @Override
            public void handle(HttpResponse response, String message) {
                told.add("failed " + message);
            }
        };
        // The sender gets an empty batch and no records, so only its answer handling is exercised.
        Callback batch = new EventDispatcher.BatchAnswer(new EventDispatcher.BatchSender(dispatcher, new JSONArray(),
                Collections.emptyList(), session));
        // Any HTTP answer counts, even a 503. It goes to the session's handle(response) and does
        // not tell the done listener.
        batch.onSuccess(new HttpResponse("", 503, "Service Unavailable", 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("answer 503"), told);
        batch.onError(null, "no answer");
        shadowOf(Looper.getMainLooper()).idle();
        // When there is no answer, the session hears the message first and then the done listener
        // is told, in that order.
        assertEquals(Arrays.asList("answer 503", "failed no answer", "done"), told);
    }

    @Test
    public void storeKeepsEntriesByPrefixOldestFirstAcrossInstances() {
        CacheStore store = new CacheStore(context, "events", ""); // the init passes an empty table name
        store.put("a_1", "one");
        store.put("a%2", "two");
        store.put("ab3", "three");
        // Writing the same key again replaces its value instead of adding a second row.
        store.put("a_1", "uno");
        assertEquals("uno", store.getValue("a_1"));
        // Prefix matching is literal. If "_" matched any single character, "a%2" and "ab3" would
        // also count and the result would be 3 instead of 1.
        assertEquals(1, store.getCount("a_"));
        assertEquals(3, store.getCount("a"));
        // Entries come oldest first, up to the given limit. Re-putting "a_1" made it the newest
        // entry, so the two oldest are "a%2" and "ab3".
        assertEquals(Arrays.asList("a%2", "ab3"), new ArrayList<>(store.getEntries("a", 2).keySet()));
        store.remove("a%2");
        assertNull(store.getValue("a%2"));
        // A new instance with the same names sees the stored rows: 3 − 1 removed = 2.
        assertEquals(2, new CacheStore(context, "events", "").getCount("a"));
        // A different table name gives a separate set of rows, so the prefix finds nothing there.
        assertEquals(0, new CacheStore(context, "events", "other").getCount("a"));
    }

    @Test
    public void countStartsFlushAtOnceFromBatchSizeOrWhenForcedElseAfterDelay() {
        EventDispatcher dispatcher = newDispatcher();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Idling first runs whatever the dispatcher's constructor queued, so the next scheduled
        // time reflects only the scheduler.
        looper.idle();

        new EventDispatcher.FlushScheduler(dispatcher, false).onCount(EventDispatcher.BATCH_SIZE - 1);
        // A count of one below BATCH_SIZE is not forced, so the flush is scheduled FLUSH_DELAY_MS
        // from now.
        assertEquals(SystemClock.uptimeMillis() + EventDispatcher.FLUSH_DELAY_MS, looper.getNextScheduledTaskTime().toMillis());

        new EventDispatcher.FlushScheduler(dispatcher, false).onCount(EventDispatcher.BATCH_SIZE);
        // Reaching BATCH_SIZE schedules the flush for the current time.
        assertEquals(SystemClock.uptimeMillis(), looper.getNextScheduledTaskTime().toMillis());
        looper.idle();
        // A zero duration means the looper has nothing left queued after the flush ran.
        assertEquals(Duration.ZERO, looper.getNextScheduledTaskTime());

        // A forced scheduler flushes at once even for a single event.
        new EventDispatcher.FlushScheduler(dispatcher, true).onCount(1);
        assertEquals(SystemClock.uptimeMillis(), looper.getNextScheduledTaskTime().toMillis());
    }

    @Test
    public void everyEventIsEchoedToTheReceiver() throws Exception {
        EventDispatcher dispatcher = newDispatcher();
        List<JSONObject> received = new ArrayList<>();
        dispatcher.setCallback(received::add);
        JSONObject event = new JSONObject().put("n", 1);
        try {
            // The echo to the receiver happens even though storing the event fails afterwards.
            new EventDispatcher.EventStorer(dispatcher).onEventGenerated(event);
        } catch (Exception stop) {
            // storing stops at CacheStore's hidden worker-thread name
        }
        // Idling lets an echo that was posted to the main looper arrive before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(event), received);
    }

    @Test
    public void waitingLoadsResumeOnceWhenTheNetworkComesBack() {
        IntentHandler gate = new IntentHandler(context);
        // A new gate reads the network state when it is created; Robolectric reports a connected
        // network by default.
        assertTrue(gate.isAvailable());
        int[] resumed = {0};
        gate.addListener(new ResponseListener() {
            @Override
            public void onAvailable() {
                gate.removeListener(this);
                resumed[0]++;
            }
        });
        IntentHandler.ConnectivityChange change = new IntentHandler.ConnectivityChange(gate, new Intent(ConnectivityManager.CONNECTIVITY_ACTION), context);
        // Going offline tells no listener; waiting listeners are only resumed when the network
        // comes back.
        new IntentHandler.MarkOffline(change).run();
        assertFalse(gate.isAvailable());
        assertEquals(0, resumed[0]);
        new IntentHandler.MarkOnline(change).run();
        assertTrue(gate.isAvailable());
        // The listener removed itself on its first call, so a second online signal does not run it
        // again.
        new IntentHandler.MarkOnline(change).run();
        assertEquals(1, resumed[0]);

        // With no active network, a newly created gate starts unavailable.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(new IntentHandler(context).isAvailable());
    }
}
