package com.ironsource.adqualitysdk.sdk.bridge;

// Registers the reporter of an ad unit with the dispatcher.
final class ReportDispatcher$1 extends Task {
    private ReportDispatcher dispatcher;
    private String adUnitId;
    private EventReporter reporter;

    // The flag only picks the log text in AdUnitManager$5; the dispatcher keeps the reporter either way.
    ReportDispatcher$1(ReportDispatcher dispatcher, String adUnitId, EventReporter reporter, boolean flag) {
        this.dispatcher = dispatcher;
        this.adUnitId = adUnitId;
        this.reporter = reporter;
    }

    @Override
    public final void execute() {
        this.dispatcher.register(this.adUnitId, this.reporter);
    }
}
