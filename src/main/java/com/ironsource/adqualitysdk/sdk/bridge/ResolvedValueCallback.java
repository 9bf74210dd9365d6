/*
 * One-method callback that receives the resolved value as a string.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Receives a value that LinkResolver resolved once it has arrived. */
public interface ResolvedValueCallback {
    void onResult(String value);
}
