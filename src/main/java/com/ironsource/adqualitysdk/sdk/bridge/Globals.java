/*
 * Holds two mutable static fields next to one final shared lock object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class Globals {
    public static int count;
    public static char marker;
    public static final Object lock = new Object();
}
