package com.ironsource.adqualitysdk.sdk.bridge;

final class AdUnitManager$7 extends Task {
    private Runnable task;

    AdUnitManager$7(Runnable task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        this.task.run();
    }
}
