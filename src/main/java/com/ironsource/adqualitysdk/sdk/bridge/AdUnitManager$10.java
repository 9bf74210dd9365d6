package com.ironsource.adqualitysdk.sdk.bridge;

final class AdUnitManager$10 extends Task {
    final AdUnitManager manager;

    AdUnitManager$10(AdUnitManager manager) {
        this.manager = manager;
    }

    @Override
    public final void execute() {
        TaskRunner.execute(new AdUnitManager$10$1(this));
    }
}
