package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.List;

import org.json.JSONObject;

// The asynchronous end of BridgeBase.send: attaches the WebViews, then reports the initial event.
final class BridgeBase$3 extends Task {
    private final BridgeBase base;
    private final Object container;
    private final List<WebView> views;
    private final JSONObject data;

    BridgeBase$3(BridgeBase base, Object container, List<WebView> views, JSONObject data) {
        this.base = base;
        this.container = container;
        this.views = views;
        this.data = data;
    }

    @Override
    public final void execute() {
        BridgeBase.access$3900(base, container, views);
        base.reportInitial(data, views.get(0), container);
    }
}
