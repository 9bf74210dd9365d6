/*
 * Holds three public static int counters and a shared lock object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SyncState {
    public static int refCount = 0;
    public static int pendingCount = 0;
    public static int activeCount = 0;
    public static final Object lock = new Object();
}
