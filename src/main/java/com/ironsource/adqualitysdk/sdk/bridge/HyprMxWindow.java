/*
 * HyprMxWindow holds two int bounds and two long times, set once at construction and only read
 * afterwards. The nested PlacementStrings and OfferStrings implement AdProvider. Each returns a
 * key, a tag and a NetworkInfo pair decoded from its own static char table, and wraps an SdkBridge
 * in the matching HyprMxRequests bridge. Each also returns the library class it stands for,
 * PlacementType or Offer. Both decode methods share DecodeState's lock and index. Each class's two
 * counters are static, shared by all its methods and updated without locking.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.placement.PlacementType;

public final class HyprMxWindow {
    private int start;
    private int end;
    private long startTime;
    private long endTime;

    /**
     * Leaves start, end, startTime and endTime at zero; there are no setters, so they stay zero.
     */
    public HyprMxWindow() {
    }

    /**
     * Stores the four values as given; no check ties start to end or startTime to endTime.
     */
    public HyprMxWindow(int start, int end, long startTime, long endTime) {
        this.start = start;
        this.end = end;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public final int getStart() {
        return this.start;
    }

    public final int getEnd() {
        return this.end;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    /**
     * Provider whose wrap yields a PlacementRequest and whose provider class is PlacementType.
     */
    public static final class PlacementStrings implements AdProvider {

        // Counters driving the opaque branches below.
        private static int stableEnumIdx = 0;
        /**
         * Every method reassigns these as (other + constant) % 128, so they stay in 0..127 and
         * depend on the order of calls across all methods.
         */
        private static int stableGamma = 1;

        /**
         * Decodes the key afresh on each call. intern() makes repeated calls return the same
         * String instance.
         */
        @Override
        public String getKey() {
            stableGamma = (stableEnumIdx + 13)
                    % 128;
            int i = stableGamma % 2;
            String key = decode(false, new int[]{}, "").intern();
            stableEnumIdx = (stableGamma + 87)
                    % 128;
            if (stableEnumIdx % 2 == 0) {
                return key;
            }
            int failure = 75 / 0;
            return key;
        }

        @Override
        public String getTag() {
            stableGamma = (stableEnumIdx + 107)
                    % 128;
            int i = stableGamma % 2;
            // Null data skips decode's bit-mixing pass; reversed is true here.
            String tag = decode(true, new int[]{}, null).intern();
            stableGamma = (stableEnumIdx + 113)
                    % 128;
            if (!((stableGamma % 2) == 0)) {
                return tag;
            } else {
                int length = ((Object[]) null).length;
                return tag;
            }
        }

        @Override
        public AdapterTypes.NetworkInfo getPair() {
            // Decodes its two strings with different reversed flags, both with the bit pass on.
            AdapterTypes.NetworkInfo pair = new AdapterTypes.NetworkInfo(decode(false, new int[]{}, "").intern(), decode(true, new int[]{}, "").intern());
            stableEnumIdx = (stableGamma + 55)
                    % 128;
            int i = stableEnumIdx % 2;
            return pair;
        }

        @Override
        public ScriptBridge wrap(SdkBridge sdkBridge) {
            // Uses the same decode arguments as getTag, so the bridge's tag equals the string
            // getTag returns.
            HyprMxRequests.PlacementRequest bridge = new HyprMxRequests.PlacementRequest(decode(true, new int[]{}, null).intern(), sdkBridge);
            stableGamma = (stableEnumIdx + 41)
                    % 128;
            int i2 = stableGamma % 2;
            if (i2 != 0) {
                return bridge;
            }
            int length = ((Object[]) null).length;
            return bridge;
        }

        @Override
        public Class getProviderClass() {
            stableGamma = (stableEnumIdx + 3)
                    % 128;
            int i = stableGamma % 2;
            Class<PlacementType> placementTypeClass = PlacementType.class;
            stableEnumIdx = (stableGamma + 91)
                    % 128;
            int i2 = stableEnumIdx % 2;
            return placementTypeClass;
        }

        // Decodes an entry of the obfuscated character table.
        private static String decode(boolean reversed, int[] params, String data) {
            byte[] bytes;
            {
                try {
                    // Non-null data supplies one byte per output char as the low bit for the
                    // mixing pass; null data skips that pass.
                    if (data != null) {
                        try {
                            bytes = data.getBytes("");
                        } catch (Throwable th) {
                            throw sneakyThrow(th);
                        }
                    } else {
                        bytes = null;
                    }
                    // Both classes' decode methods use DecodeState.index as their loop counter, so
                    // they take the same lock.
                    synchronized (DecodeState.lock) {
                        // params holds table start, char count, a subtrahend and a left-rotation
                        // amount. The count must fit inside the table, or arraycopy throws.
                        int start = params[0];
                        int length = params[1];
                        int offset = params[2];
                        int rotation = params[3];

                        char[] decryptOrigin = new char[length];
                        char[] data1 = PlacementStrings.data;
                        System.arraycopy(data1, start, decryptOrigin, 0, length);
                        char[] result = decryptOrigin;
                        if (bytes != null) {
                            char[] xored = new char[length];
                            DecodeState.index = 0;
                            char pref = 0;
                            while (DecodeState.index < length) {
                                if (bytes[DecodeState.index] == 1) {
                                    // Each output is twice the input plus the flag bit, minus the
                                    // previous output. Example: inputs 5 and 7 with flags 1 and 0
                                    // give 11 - 0 = 11, then 14 - 11 = 3.
                                    xored[DecodeState.index] = (char) (((result[DecodeState.index] << 1) + 1) - pref);
                                } else {
                                    xored[DecodeState.index] = (char) ((result[DecodeState.index] << 1) - pref);
                                }
                                pref = xored[DecodeState.index];
                                DecodeState.index++;
                            }
                            result = xored;
                        }
                        // Rotates left by rotation places. Example: length 5, rotation 2 turns
                        // abcde into cdeab. A rotation larger than the length makes arraycopy
                        // throw.
                        if (rotation > 0) {
                            char[] tmp = new char[length];
                            System.arraycopy(result, 0, tmp, 0, length);
                            System.arraycopy(tmp, 0, result, length - rotation, rotation);
                            System.arraycopy(tmp, rotation, result, 0, length - rotation);
                        }
                        // Reversal runs after the rotation, so the two steps do not commute;
                        // swapping them changes the result.
                        if (reversed) {
                            char[] reverse = new char[length];
                            DecodeState.index = 0;
                            while (DecodeState.index < length) {
                                reverse[DecodeState.index] = result[(length - DecodeState.index) - 1];
                                DecodeState.index++;
                            }
                            result = reverse;
                        }
                        // Subtracts params[2] from every char, wrapping modulo 65536 through the
                        // char cast.
                        if (offset > 0) {
                            DecodeState.index = 0;
                            while (DecodeState.index < length) {
                                result[DecodeState.index] = (char) (result[DecodeState.index] - params[2]);
                                DecodeState.index++;
                            }
                        }
                        return new String(result);
                    }
                } catch (Throwable th2) {
                    // Rethrows any failure, checked ones included, unchanged to the caller without
                    // a throws clause.
                    throw sneakyThrow(th2);
                }
            }
        }

        private static final char[] data = {};

        /**
         * The cast to T is erased, so t is thrown as-is. The RuntimeException return type only
         * lets callers write throw sneakyThrow(...) so the compiler sees the branch end.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
            throw (T) t;
        }
    }

    /**
     * Provider whose wrap yields an OfferRequest and whose provider class is Offer.
     */
    public static final class OfferStrings implements AdProvider {

        // Counters driving the opaque branches below.
        private static int stableEnumIdx = 0;

        private static int stableGamma = 1;

        @Override
        public String getKey() {
            stableGamma = (stableEnumIdx + 33)
                    % 128;
            int i = stableGamma % 2;
            String key = decode(false, new int[]{}, "").intern();
            stableEnumIdx = (stableGamma + 41)
                    % 128;
            int i2 = stableEnumIdx % 2;
            if (i2 == 0) {
                return key;
            }
            int length = ((Object[]) null).length;
            return key;
        }

        @Override
        public String getTag() {
            stableEnumIdx = (stableGamma + 107)
                    % 128;
            // Counter parity picks the reversed flag, so successive calls may decode with or
            // without reversal.
            String tag = ((stableEnumIdx % 2) != 0 ? decode(false, new int[]{}, null) : decode(true, new int[]{}, null)).intern();
            stableEnumIdx = (stableGamma + 117)
                    % 128;
            int i = stableEnumIdx % 2;
            return tag;
        }

        @Override
        public AdapterTypes.NetworkInfo getPair() {
            // Unlike PlacementStrings.getPair, the second string is decoded with null data, which
            // skips the bit pass.
            AdapterTypes.NetworkInfo pair = new AdapterTypes.NetworkInfo(decode(false, new int[]{}, "").intern(), decode(true, new int[]{}, null).intern());
            stableGamma = (stableEnumIdx + 77)
                    % 128;
            int i = stableGamma % 2;
            return pair;
        }

        @Override
        public ScriptBridge wrap(SdkBridge sdkBridge) {
            // Decodes the bridge's tag with reversed false and the bit pass on, which are not the
            // arguments getTag uses.
            HyprMxRequests.OfferRequest bridge = new HyprMxRequests.OfferRequest(decode(false, new int[]{}, "").intern(), sdkBridge);
            stableGamma = (stableEnumIdx + 103)
                    % 128;
            int i2 = stableGamma % 2;
            if (i2 != 0) {
                return bridge;
            }
            int length = ((Object[]) null).length;
            return bridge;
        }

        @Override
        public Class getProviderClass() {
            stableGamma = (stableEnumIdx + 101)
                    % 128;
            int i = stableGamma % 2;
            // Returns the Offer class literal without creating an instance.
            Class<Offer> offerClass = Offer.class;
            if (i == 0) {
                ((OfferStrings) null).superHashCode();
            }
            return offerClass;
        }

        // Decodes an entry of the obfuscated character table.
        private static String decode(boolean reversed, int[] params, String data) {
            byte[] bytes;
            {
                try {
                    if (data != null) {
                        try {
                            bytes = data.getBytes("");
                        } catch (Throwable th) {
                            throw sneakyThrow(th);
                        }
                    } else {
                        bytes = null;
                    }
                    synchronized (DecodeState.lock) {
                        // The params layout matches PlacementStrings.decode. Here params[2] is the
                        // subtrahend and params[3] the rotation, applied in the same order.
                        int start = params[0];
                        int length = params[1];
                        int shift = params[2];
                        int offset = params[3];
                        char[] res = new char[length];
                        char[] source = OfferStrings.data;
                        System.arraycopy(source, start, res, 0, length);
                        char[] result = res;
                        if (bytes != null) {
                            char[] decrypt = new char[length];
                            DecodeState.index = 0;
                            char pref = 0;
                            while (DecodeState.index < length) {
                                if (bytes[DecodeState.index] == 1) {
                                    decrypt[DecodeState.index] = (char) (((result[DecodeState.index] << 1) + 1) - pref);
                                } else {
                                    decrypt[DecodeState.index] = (char) ((result[DecodeState.index] << 1) - pref);
                                }
                                pref = decrypt[DecodeState.index];
                                DecodeState.index++;
                            }
                            result = decrypt;
                        }
                        // Left-rotates by params[3]. Example: abcde with 2 becomes cdeab.
                        if (offset > 0) {
                            char[] scrambled = new char[length];
                            System.arraycopy(result, 0, scrambled, 0, length);
                            System.arraycopy(scrambled, 0, result, length - offset, offset);
                            System.arraycopy(scrambled, offset, result, 0, length - offset);
                        }
                        if (reversed) {
                            char[] reverse = new char[length];
                            DecodeState.index = 0;
                            while (DecodeState.index < length) {
                                reverse[DecodeState.index] = result[(length - DecodeState.index) - 1];
                                DecodeState.index++;
                            }
                            result = reverse;
                        }
                        if (shift > 0) {
                            DecodeState.index = 0;
                            while (DecodeState.index < length) {
                                // Subtracts params[2] from each char, wrapping modulo 65536.
                                result[DecodeState.index] = (char) (result[DecodeState.index] - params[2]);
                                DecodeState.index++;
                            }
                        }
                        return new String(result);
                    }
                } catch (Throwable th2) {
                    throw sneakyThrow(th2);
                }
            }
        }

        private static final char[] data = {};

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
            throw (T) t;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
