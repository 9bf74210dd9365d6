package com.ironsource.adqualitysdk.sdk.bridge;

// Records the phase the reporting of an ad unit reached.
final class ReportDispatcher$4 extends Task {
    private ReportDispatcher dispatcher;
    private String adUnitId;
    private ReportStatus.Phase phase;

    ReportDispatcher$4(ReportDispatcher dispatcher, String adUnitId, ReportStatus.Phase phase) {
        this.dispatcher = dispatcher;
        this.adUnitId = adUnitId;
        this.phase = phase;
    }

    @Override
    public final void execute() {
        this.dispatcher.setPhase(this.adUnitId, this.phase);
    }
}
