/*
 * Implements AdProvider for the SDK whose entry class is MoPub, returning that class, a
 * NetworkInfo pair, a tag, a key, or a MoPubAdapter around the given SdkBridge. Strings come from
 * decodeString, which cuts a slice from charTable and then may unpack it with a bit flag per char,
 * rotate it, reverse it and shift it down. Each method steps seed or state modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mopub.common.MoPub;

/**
 * Supplies the MoPub SDK class, its names and the adapter for its ads.
 */
public final class MoPubNetwork implements AdProvider {
    private static int state;
    private static int seed = 1;
    /**
     * decodeString copies params[1] chars from this table, starting at params[0].
     */
    private static char[] charTable = {};

    @Override
    public final Class getProviderClass() {
        int next = state + 117;
        seed = next % 128;
        Class<MoPub> providerClass;
        if ((next % 2 == 0 ? 76 : 61) != 61) {
            providerClass = MoPub.class;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            providerClass = MoPub.class;
        }
        return providerClass;
    }

    @Override
    public final AdapterTypes.NetworkInfo getPair() {
        String name = decodeString(false, new int[0], "").intern();
        String value = decodeString(false, new int[0], "").intern();
        AdapterTypes.NetworkInfo networkInfo = new AdapterTypes.NetworkInfo(name, value);
        int next = state + 99;
        seed = next % 128;
        if ((next % 2 == 0 ? 71 : 24) != 71) {
            return networkInfo;
        }
        try {
            ((MoPubNetwork) null).superHashCode();
            return networkInfo;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getTag() {
        int next = state + 117;
        seed = next % 128;
        return ((next % 2 == 0 ? 1 : 0) != 1 ? decodeString(false, new int[0], "")
                : decodeString(false, new int[0], "")).intern();
    }

    @Override
    public final String getKey() {
        int next = seed + 53;
        state = next % 128;
        // When seed + 53 is even, the reversing variant of decodeString is used; when it is odd,
        // the plain one.
        String key = ((next % 2 != 0 ? 1 : 0) != 1
                ? decodeString(true, new int[0], "")
                : decodeString(false, new int[0], "")).intern();
        int after = state + 73;
        seed = after % 128;
        int parity = after % 2;
        return key;
    }

    @Override
    public final ScriptBridge wrap(SdkBridge sdkBridge) {
        MoPubAdapter moPubAdapter = new MoPubAdapter(decodeString(false, new int[0], "").intern(), sdkBridge);
        int next = state + 83;
        seed = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                int quotient = 22 / 0;
                return moPubAdapter;
            } catch (Throwable e) {
                throw e;
            }
        }
        return moPubAdapter;
    }

    /**
     * Decodes an obfuscated string from the character table.
     */
    private static String decodeString(boolean reverse, int[] params, String flags) {
        try {
            // getBytes(String) declares a checked exception, which is rethrown through
            // sneakyThrow.
            byte[] bytes = (byte[]) (flags != null ? flags.getBytes("") : flags);
            String result;
            synchronized (DecodeState.lock) {
                // The params array is laid out as start, length, shift and rotation, so it must
                // hold at least four entries.
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = charTable;
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (bytes != null) {
                    char[] decoded = new char[length];
                    DecodeState.index = 0;
                    char previous = '\0';
                    while (DecodeState.index < length) {
                        if (bytes[DecodeState.index] == 1) {
                            // Each output is twice the input plus the flag bit, minus the previous
                            // output. For example, input 97 with flag 1 after nothing gives 195,
                            // and then input 100 with flag 0 gives 200 - 195 = 5.
                            decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) + 1 - previous);
                        } else {
                            decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                        }
                        previous = decoded[DecodeState.index];
                        DecodeState.index++;
                    }
                    chars = decoded;
                }
                // This rotates left by rotation places: with length 5 and rotation 2, "abcde"
                // becomes "cdeab". Running it before the reverse step matters, because the two
                // steps give different results in the other order.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
                        DecodeState.index++;
                    }
                    chars = reversed;
                }
                // params[2] is subtracted from every char, and a shift of zero or less leaves the
                // chars unchanged.
                if (shift > 0) {
                    for (DecodeState.index = 0; DecodeState.index < length; DecodeState.index++) {
                        chars[DecodeState.index] = (char) (chars[DecodeState.index] - params[2]);
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions undeclared, through the unchecked cast in sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object.hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
