package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class AdUnitManager$3 extends Task {
    private AdUnitManager manager;
    private Context context;
    private String adUnitId;
    private ScriptBridge bridge;
    private String tag;
    private String key;
    private AdProvider provider;

    AdUnitManager$3(AdUnitManager manager, Context context, String adUnitId, ScriptBridge bridge, String tag, String key, AdProvider provider) {
        this.manager = manager;
        this.context = context;
        this.adUnitId = adUnitId;
        this.bridge = bridge;
        this.tag = tag;
        this.key = key;
        this.provider = provider;
    }

    @Override
    public final void execute() {
        EventReporter reporter = AdUnitManager.access$5000(this.manager, this.context, this.adUnitId, this.bridge);
        AdUnitManager.access$5800(this.manager, this.context, this.tag, this.key, this.provider, reporter, true, this.bridge);
    }
}
