package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

final class EventDispatcher$4 extends Task {
    private List listeners;
    private JSONObject object;

    EventDispatcher$4(List listeners, JSONObject object) {
        this.listeners = listeners;
        this.object = object;
    }

    @Override
    public final void execute() {
        for (EventReceiver listener : (List<EventReceiver>) listeners) {
            listener.onEventReceived(object);
        }
    }
}
