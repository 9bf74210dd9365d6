package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

class EventDispatcher$3 implements EventProcessor.Listener {
    final EventDispatcher this$0;

    EventDispatcher$3(EventDispatcher this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onEventGenerated(JSONObject object) {
        EventDispatcher.access$5200(this.this$0).record(object);
        EventDispatcher.access$5000(this.this$0, object, new EventDispatcher$3$4(this));
    }
}
