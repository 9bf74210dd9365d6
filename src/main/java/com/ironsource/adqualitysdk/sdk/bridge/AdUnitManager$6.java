package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class AdUnitManager$6 extends Task {
    final AdUnitManager manager;
    private Context context;
    private Runnable runnable;

    AdUnitManager$6(AdUnitManager manager, Context context, Runnable runnable) {
        this.manager = manager;
        this.context = context;
        this.runnable = runnable;
    }

    @Override
    public final void execute() {
        AdUnitManager.access$5400(this.manager, ConfigRegistry.getInstance().getConfig());
        AdUnitManager.access$4300(this.manager, this.context, ProviderRegistry.getKeys(), this.runnable);
        ConfigRegistry.getInstance().addListener(new AdUnitManager$6$5(this));
    }
}
