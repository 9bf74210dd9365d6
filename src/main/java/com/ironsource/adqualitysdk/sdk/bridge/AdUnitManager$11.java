package com.ironsource.adqualitysdk.sdk.bridge;

// Runs a unit's scripts (AdUnitManager$11$2) on TaskRunner's thread.
final class AdUnitManager$11 extends Task {
    final EventReporter report;
    final AdUnitManager manager;
    final String adUnitId;

    AdUnitManager$11(EventReporter report, AdUnitManager manager, String adUnitId) {
        this.report = report;
        this.manager = manager;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void execute() {
        TaskRunner.execute(new AdUnitManager$11$2(this));
    }
}
