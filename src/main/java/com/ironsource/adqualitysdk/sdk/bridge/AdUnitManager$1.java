package com.ironsource.adqualitysdk.sdk.bridge;

final class AdUnitManager$1 extends Task {
    private ReportCallback manager;

    AdUnitManager$1(ReportCallback manager) {
        this.manager = manager;
    }

    @Override
    public final void execute() {
        this.manager.onReport();
    }
}
