/*
 * Predicate that decides whether a given field accessor is accepted.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface FieldFilter {
    boolean accepts(FieldAccessor fieldAccessor);
}
