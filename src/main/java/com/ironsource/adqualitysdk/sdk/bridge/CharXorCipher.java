/*
 * Static position and step counters and a lock shared by all callers; prepare returns the very
 * array it is given, not a copy.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of a string decoder that derives a per-string key before unmasking. The key derivation
 * itself is not in the tree, so it hands the data back unchanged; nothing is decoded here.
 */
public final class CharXorCipher {
    public static int position;
    public static int step;
    public static final Object lock = new Object();

    public static char[] prepare(long key, char[] data, int seed) {
        return data;
    }
}
