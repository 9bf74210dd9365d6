package com.ironsource.adqualitysdk.sdk.bridge;

// Drops the reporter of a unit that cannot run (AdUnitManager.access$4700) from the dispatcher.
final class AdUnitManager$5$5 extends Task {
    private AdUnitManager$5 outer;

    AdUnitManager$5$5(AdUnitManager$5 outer) {
        this.outer = outer;
    }

    @Override
    public final void execute() {
        AdUnitManager.access$4200(this.outer.manager).remove(this.outer.report);
    }
}
