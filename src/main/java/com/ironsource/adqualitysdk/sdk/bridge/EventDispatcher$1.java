package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class EventDispatcher$1 implements EventProcessor.Listener {
    final EventDispatcher this$0;
    final JSONArray val$array;
    final List val$resendList;
    final ResponseHandler val$session;

    EventDispatcher$1(EventDispatcher this$0, JSONArray val$array, List val$resendList, ResponseHandler val$session) {
        this.this$0 = this$0;
        this.val$array = val$array;
        this.val$resendList = val$resendList;
        this.val$session = val$session;
    }

    @Override
    public void onEventGenerated(JSONObject object) {
        EventDispatcher.access$5200(this.this$0).record(object);
        EventDispatcher.access$3800(this.this$0).load(EventDispatcher.access$4100(this.this$0).get(EventDispatcher.access$4000(this.this$0)), object, new EventDispatcher$1$2(this));
    }
}
