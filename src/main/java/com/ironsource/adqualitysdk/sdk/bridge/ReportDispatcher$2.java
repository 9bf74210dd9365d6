package com.ironsource.adqualitysdk.sdk.bridge;

// Records how the reporting of an ad unit ended.
final class ReportDispatcher$2 extends Task {
    private ReportDispatcher dispatcher;
    private String adUnitId;
    private ReportStatus.Outcome outcome;

    ReportDispatcher$2(ReportDispatcher dispatcher, String adUnitId, ReportStatus.Outcome outcome) {
        this.dispatcher = dispatcher;
        this.adUnitId = adUnitId;
        this.outcome = outcome;
    }

    @Override
    public final void execute() {
        this.dispatcher.setOutcome(this.adUnitId, this.outcome);
    }
}
