/*
 * Turns a caller's event data, or an array of stored events, into one finished JSON object without
 * blocking the caller. processEvent and processBatch each queue a build task through
 * TaskRunner.executeAsync. The build task fills in the fields off the main thread and then posts a
 * delivery task through TaskRunner.runOnMain. The delivery task calls the Listener, so callers get
 * their result only on the main thread and never as a return value. The two builds differ in the
 * flags passed to collectDeviceInfo and in what they add afterwards: app fields for an event, the
 * events' array for a batch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON of the single events and of the batches that {@link EventDispatcher} stores and
 * sends: device, connection and settings fields (DeviceInfoCollector), app and ad-unit fields
 * (EventPayloadBuilder). Each build runs in the background and hands its result to a
 * {@link Listener} on the main thread.
 */
public final class EventProcessor extends DeviceInfoCollector {

    /**
     * Kept so the event build can pass it to EventPayloadBuilder.buildEventJson; the superclass
     * gets the same context through super().
     */
    final Context context;

    public EventProcessor(Context context, SettingEntry settings) {
        super(context, settings);
        this.context = context;
    }

    /**
     * Returns at once; the listener is called later on the main thread, once for this call.
     */
    final void processEvent(String name, JSONObject data, Listener listener) {
        TaskRunner.executeAsync(new EventBuildTask(this, name, data, listener));
    }

    /**
     * Always passes false as the batch flag, so collectDeviceInfo is called with (null, false,
     * false, false) from here.
     */
    final void processBatch(JSONArray array, Listener listener) {
        TaskRunner.executeAsync(new BatchBuildTask(this, false, array, listener));
    }

    /**
     * Shared by single events and batches: both build paths end in onEventGenerated with the
     * finished object.
     */
    interface Listener {
        void onEventGenerated(JSONObject object);
    }

    /** Builds one event: the caller's data with the device fields, then the event's name and app fields. */
    static final class EventBuildTask extends Task {
        private EventProcessor processor;
        private String name;
        private JSONObject data;
        final Listener listener;

        EventBuildTask(EventProcessor processor, String name, JSONObject data, Listener listener) {
            this.processor = processor;
            this.name = name;
            this.data = data;
            this.listener = listener;
        }

        @Override
        public final void execute() throws Exception {
            // Starts from the caller's data with the device fields added; the boolean pattern
            // (false, true, false) differs from the batch build's.
            JSONObject object = processor.collectDeviceInfo(data, false, true, false);
            // The app and ad-unit fields come with the ad-unit manager, once the init made one.
            AdUnitManager manager = AppRegistry.getInstance().getAdUnitManager();
            // With no ad-unit manager yet, the event still goes out, carrying only the caller's
            // data and the device fields.
            if (manager != null) {
                JsonUtils.merge(object, EventPayloadBuilder.buildEventJson(name, manager, processor.infoProvider,
                        processor.context, false, processor.getDataProvider()));
            }
            // Delivery is posted rather than called here, so the listener never runs on the
            // background thread.
            TaskRunner.runOnMain(new EventDeliveryTask(this, object));
        }
    }

    /**
     * Runs on the main thread and only forwards the object built by its EventBuildTask to that
     * task's listener.
     */
    static final class EventDeliveryTask extends Task {
        private EventBuildTask build;
        private JSONObject object;

        EventDeliveryTask(EventBuildTask build, JSONObject object) {
            this.build = build;
            this.object = object;
        }

        @Override
        public final void execute() {
            build.listener.onEventGenerated(object);
        }
    }

    /** Builds one batch: the device fields with the stored events' array. */
    static final class BatchBuildTask extends Task {

        // Counters that only drive the obfuscated control flow.
        private static int flowSeed = 1;
        private static int flowState;
        private static long xorKey = -4066301283116185378L;

        private EventProcessor processor;
        private boolean flag;
        private JSONArray array;
        final Listener listener;

        BatchBuildTask(EventProcessor processor, boolean flag, JSONArray array, Listener listener) {
            this.processor = processor;
            this.flag = flag;
            this.array = array;
            this.listener = listener;
        }

        @Override
        public final void execute() throws Exception {
            // Null data means a batch carries no caller fields beyond the device fields and the
            // array added below.
            JSONObject object = processor.collectDeviceInfo(null, flag, false, false);

            try {
                // MeasureSpec.getMode(0) is 0, so the decode step is 26083. The array goes in
                // under the decoded key.
                object.put(decode("", 26083 - View.MeasureSpec.getMode(0)).intern(), array);
                int next = flowState + 103;
                flowSeed = next % 128;
                int parity = next % 2;
            } catch (JSONException e) {
                // A failed put is only logged; the object is still delivered below without the
                // array.
                AdLog.logErrorUnfiltered(decode("", 6659 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(),
                        decode("", 47111 - (android.os.Process.myTid() >> 22)).intern(), e);
            }

            // Reached whether or not the put succeeded, so the listener always gets an object for
            // each batch request.
            TaskRunner.runOnMain(new BatchDeliveryTask(this, object));
            int after = flowState + 13;
            flowSeed = after % 128;
            if (after % 2 == 0) {
                int trap = 31 / 0;
            }
        }

        // Decodes an obfuscated string constant with a position-dependent XOR.
        private static String decode(String source, int step) {
            char[] chars = source != null ? source.toCharArray() : null;
            String decoded;
            // XorDecodeState's key and index are static and shared, so the lock keeps two decodes
            // from overwriting each other's loop state.
            synchronized (XorDecodeState.lock) {
                XorDecodeState.key = step;
                char[] result = new char[chars.length];
                XorDecodeState.index = 0;
                while (XorDecodeState.index < chars.length) {
                    // Each char is XORed with index * step and then with xorKey. The cast to char
                    // keeps only the low 16 bits. Example: at index 2 with step 10, the char is
                    // XORed with 20 and then with the low 16 bits of xorKey.
                    result[XorDecodeState.index] = (char) (int) (chars[XorDecodeState.index] ^ XorDecodeState.index * XorDecodeState.key ^ xorKey);
                    XorDecodeState.index++;
                }
                decoded = new String(result);
            }
            return decoded;
        }
    }

    /**
     * Main-thread half of the batch path, mirroring EventDeliveryTask.
     */
    static final class BatchDeliveryTask extends Task {
        private BatchBuildTask build;
        private JSONObject object;

        BatchDeliveryTask(BatchBuildTask build, JSONObject object) {
            this.build = build;
            this.object = object;
        }

        @Override
        public final void execute() {
            build.listener.onEventGenerated(object);
        }
    }
}
