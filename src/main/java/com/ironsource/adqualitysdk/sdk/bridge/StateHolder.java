/*
 * Groups two chars, two ints and a byte as mutable public statics, next to a final lock object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class StateHolder {
    public static char primaryChar;
    public static char secondaryChar;
    public static int primaryCount;
    public static int secondaryCount;
    public static byte flagByte;
    public static final Object lock = new Object();
}
