package com.ironsource.adqualitysdk.sdk.bridge;

final class AdUnitManager$14$5 extends Task {
    final AdUnitManager$14 outer;

    AdUnitManager$14$5(AdUnitManager$14 outer) {
        this.outer = outer;
    }

    @Override
    public final void execute() {
        TaskRunner.executeNow(new AdUnitManager$14$5$3(this));
    }
}
