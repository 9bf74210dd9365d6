/*
 * Holds shared static int fields and a lock object, with no behavior of its own.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class MethodCallDecodeState {
    public static int key;
    public static int outputIndex;
    public static final Object lock = new Object();
}
