/*
 * Static position and offset counters and a lock shared by all callers; expand returns the very
 * array it is given, not a copy.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of a string decoder that derives a per-string key before unmasking. The key derivation
 * itself is not in the tree, so it hands the data back unchanged; nothing is decoded here.
 */
public final class BlockCipherState {
    public static int position;
    public static int offset;
    public static final Object lock = new Object();

    public static char[] expand(long key, char[] data, int seed) {
        return data;
    }
}
