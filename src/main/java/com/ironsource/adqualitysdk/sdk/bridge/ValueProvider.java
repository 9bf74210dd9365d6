package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Provides a value.
 * @param <T> type of the provided value
 */
public interface ValueProvider<T> {
    T getValue();
}
