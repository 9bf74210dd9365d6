package com.ironsource.adqualitysdk.sdk.bridge;

final class AdUnitManager$7 extends Task2 {
    private Runnable task;

    AdUnitManager$7(Runnable task) {
        this.task = task;
    }

    @Override
    public final void perform() {
        this.task.run();
    }
}
