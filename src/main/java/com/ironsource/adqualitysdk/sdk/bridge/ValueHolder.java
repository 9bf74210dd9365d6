package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Holds a single value and hands it out.
 * @param <T> type of the held value
 */
public class ValueHolder<T> implements ValueProvider<T> {

    private T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    @Override
    public final T getValue() {
        return this.value;
    }
}
