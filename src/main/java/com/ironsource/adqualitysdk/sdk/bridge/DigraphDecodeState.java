/*
 * Shared static scratch fields plus a lock object for code that updates them together.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DigraphDecodeState {
    public static char charA;
    public static char charB;
    public static int index;
    public static int rowA;
    public static int colA;
    public static int rowB;
    public static int colB;
    public static final Object lock = new Object();
}
