package com.ironsource.adqualitysdk.sdk.bridge;

// Sets up the providers again after a config refresh; those already started are skipped by AdUnitManager$5.
final class AdUnitManager$10$1 extends Task {
    private AdUnitManager$10 outer;

    AdUnitManager$10$1(AdUnitManager$10 outer) {
        this.outer = outer;
    }

    @Override
    public final void execute() {
        AdUnitManager manager = this.outer.manager;
        AdUnitManager.access$4300(manager, manager.context, ProviderRegistry.getKeys(), null);
    }
}
