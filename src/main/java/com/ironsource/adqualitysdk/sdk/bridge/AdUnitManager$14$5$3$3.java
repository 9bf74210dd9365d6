package com.ironsource.adqualitysdk.sdk.bridge;

final class AdUnitManager$14$5$3$3 extends Task {
    private AdUnitManager$14$5$3 outer;

    AdUnitManager$14$5$3$3(AdUnitManager$14$5$3 outer) {
        this.outer = outer;
    }

    @Override
    public final void execute() {
        TaskRunner.executeNow(this.outer.outer.outer.runnable);
    }
}
