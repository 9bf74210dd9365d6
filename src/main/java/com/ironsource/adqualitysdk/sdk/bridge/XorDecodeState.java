/*
 * Shared static state: three mutable ints and a lock object, with no behaviour.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class XorDecodeState {
    public static int index;
    public static int key;
    public static int factor;
    public static final Object lock = new Object();
}
