/*
 * Static index and key ints and a lock object, shared by every user.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class SeededDecodeState {
    public static int index;
    public static int key;
    public static final Object lock = new Object();
}
