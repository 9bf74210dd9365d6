package com.ironsource.adqualitysdk.sdk.bridge;

public final class ComponentPair {

    private FieldFinder primary = new FieldFinder();
    private SecondaryStore secondary = new SecondaryStore();

    public final FieldFinder getPrimary() {
        return primary;
    }

    public final SecondaryStore getSecondary() {
        return secondary;
    }
}
