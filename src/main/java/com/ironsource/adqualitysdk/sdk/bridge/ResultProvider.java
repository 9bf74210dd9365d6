/*
 * A single predicate over a FieldAccessor that returns true for a wanted field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** What a field search looks for: it accepts the field that is wanted. */
public interface ResultProvider {
    boolean accepts(FieldAccessor accessor);
}
