package com.ironsource.adqualitysdk.sdk.bridge;

final class AdUnitManager$14 extends Task {
    final AdUnitManager manager;
    final Runnable runnable;

    AdUnitManager$14(AdUnitManager manager, Runnable runnable) {
        this.manager = manager;
        this.runnable = runnable;
    }

    @Override
    public final void execute() {
        TaskRunner.executeAsync(new AdUnitManager$14$5(this));
    }
}
