/*
 * Holds two mutable public static int counters beside a final lock object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CounterHolder {
    public static int primaryCount;
    public static int secondaryCount;
    public static final Object lock = new Object();
}
