/*
 * Four static int counters and a lock shared by callers. prepare, decodeChars and transform each
 * return the very array they are given, so any chain of them leaves the data as it was.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of the string decoders that derive a per-string key before unmasking. The key derivation
 * itself is not in the tree, so its steps hand the data back unchanged; nothing is decoded here.
 */
public final class StringDecoder {
    public static int index;
    public static int cursor;
    public static int offset;
    public static int position;
    public static final Object lock = new Object();

    public static char[] prepare(long key, char[] data, int seed) {
        return data;
    }

    public static char[] decodeChars(long key, char[] data, int seed) {
        return data;
    }

    public static char[] transform(long key, char[] data, int seed) {
        return data;
    }
}
