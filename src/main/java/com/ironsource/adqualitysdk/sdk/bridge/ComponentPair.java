/*
 * Bundles one FieldFinder and one MethodFinder, created with the pair; the getters return those
 * same instances on every call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ComponentPair {

    private FieldFinder fieldFinder = new FieldFinder();
    private MethodFinder methodFinder = new MethodFinder();

    public final FieldFinder getFieldFinder() {
        return fieldFinder;
    }

    public final MethodFinder getMethodFinder() {
        return methodFinder;
    }
}
