package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class EventProcessor$4$4 extends Task {
    private EventProcessor$4 outer;
    private JSONObject object;

    EventProcessor$4$4(EventProcessor$4 outer, JSONObject object) {
        this.outer = outer;
        this.object = object;
    }

    @Override
    public final void execute() {
        outer.val$listener.onEventGenerated(object);
    }
}
