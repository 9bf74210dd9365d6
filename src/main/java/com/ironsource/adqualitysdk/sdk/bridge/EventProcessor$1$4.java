package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class EventProcessor$1$4 extends Task {
    private EventProcessor$1 outer;
    private JSONObject object;

    EventProcessor$1$4(EventProcessor$1 outer, JSONObject object) {
        this.outer = outer;
        this.object = object;
    }

    @Override
    public final void execute() {
        outer.val$listener.onEventGenerated(object);
    }
}
