package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

// Attaches the container's WebViews once a layout shows some; stays registered when forceAttach is set.
final class BridgeBase$5 implements View.OnLayoutChangeListener {
    private final BridgeBase base;
    private final Object container;

    BridgeBase$5(BridgeBase base, Object container) {
        this.base = base;
        this.container = container;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        List<WebView> views = new ArrayList<>();
        base.collectViews(container, views);
        if (views.isEmpty()) {
            return;
        }
        if (!base.config.forceAttach) {
            v.removeOnLayoutChangeListener(this);
        }
        BridgeBase.access$3900(base, container, views);
    }
}
