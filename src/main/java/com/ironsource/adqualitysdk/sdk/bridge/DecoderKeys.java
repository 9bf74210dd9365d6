package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of the string decoders that derive a per-string key before unmasking. The key derivation
 * itself is not in the tree, so its steps hand the data back unchanged; nothing is decoded here.
 */
public final class DecoderKeys {
    public static int index;
    public static int offset;
    public static int cursor;
    public static int position;
    public static int i;
    public static int j;
    public static int temp;
    public static int shift;
    public static final Object lock = new Object();

    public static char[] decodeChars(long key, char[] data, int seed) {
        return data;
    }

    public static char[] deriveKey(long key, char[] data, int seed) {
        return data;
    }

    public static char[] deriveChars(long key, char[] data, int seed) {
        return data;
    }

    public static char[] decryptChars(long key, char[] data, int seed) {
        return data;
    }

    public static char[] expand(long key, char[] data, int seed) {
        return data;
    }

    public static char[] decode(long key, char[] data, int seed) {
        return data;
    }
}
