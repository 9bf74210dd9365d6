package com.ironsource.adqualitysdk.sdk.bridge;

final class AdUnitManager$14$5$3 extends Task {
    final AdUnitManager$14$5 outer;

    AdUnitManager$14$5$3(AdUnitManager$14$5 outer) {
        this.outer = outer;
    }

    @Override
    public final void execute() {
        AdUnitManager.access$3900(this.outer.outer.manager).getHandler().post(new AdUnitManager$14$5$3$3(this));
    }
}
