package com.ironsource.adqualitysdk.sdk.bridge;

public final class ComponentPair {

    private FieldFinder primary = new FieldFinder();
    private MethodFinder secondary = new MethodFinder();

    public final FieldFinder getPrimary() {
        return primary;
    }

    public final MethodFinder getSecondary() {
        return secondary;
    }
}
