package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Builds one event: the caller's data with the device fields, then the event's name and app fields. */
final class EventProcessor$4 extends Task {
    private EventProcessor this$0;
    private String name;
    private JSONObject data;
    final EventProcessor.Listener val$listener;

    EventProcessor$4(EventProcessor this$0, String name, JSONObject data, EventProcessor.Listener listener) {
        this.this$0 = this$0;
        this.name = name;
        this.data = data;
        this.val$listener = listener;
    }

    @Override
    public final void execute() throws Exception {
        JSONObject object = this$0.collectDeviceInfo(data, false, true, false);
        // The app and ad-unit fields come with the ad-unit manager, once the init made one.
        AdUnitManager manager = AppRegistry.getInstance().getAdUnitManager();
        if (manager != null) {
            JsonUtils.merge(object, EventPayloadBuilder.buildEventJson(name, manager, this$0.infoProvider,
                    this$0.context, false, this$0.getDataProvider()));
        }
        TaskRunner.runOnMain(new EventProcessor$4$4(this, object));
    }
}
