package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

class AppRegistry$1$2 implements EventReceiver {
    private AppRegistry$1 this$0;

    AppRegistry$1$2(AppRegistry$1 outer) {
        this.this$0 = outer;
    }

    @Override
    public void onEventReceived(JSONObject event) {
        EventReporter.report(AppRegistry.access$4600(this.this$0.registry), StringTable.encodedString010, event);
    }
}
