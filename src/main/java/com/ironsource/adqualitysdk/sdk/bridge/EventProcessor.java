package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds the JSON of the single events and of the batches that {@link EventDispatcher} stores and
 * sends: device, connection and settings fields (DeviceInfoCollector), app and ad-unit fields
 * (EventPayloadBuilder). Each build runs in the background and hands its result to a
 * {@link Listener} on the main thread.
 */
public final class EventProcessor extends DeviceInfoCollector {

    final Context context;

    public EventProcessor(Context context, SettingEntry settings) {
        super(context, settings);
        this.context = context;
    }

    final void processEvent(String name, JSONObject data, Listener listener) {
        TaskRunner.executeAsync(new EventProcessor$4(this, name, data, listener));
    }

    final void processBatch(JSONArray array, Listener listener) {
        TaskRunner.executeAsync(new EventProcessor$1(this, false, array, listener));
    }

    interface Listener {
        void onEventGenerated(JSONObject object);
    }
}
