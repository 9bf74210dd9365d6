/*
 * Implements AdProvider for the InMobi SDK. Key, tag and both halves of the network pair are built
 * by decode from the static char table and interned. getProviderClass returns the InMobiSdk class.
 * wrap checks whether the interstitial listener interface can be loaded and builds either a
 * Listener2Request or a plain InMobiRequest around the caller's SdkBridge. The public methods and
 * the availability check also advance two shared static counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.sdk.InMobiSdk;

public final class InMobiStrings implements AdProvider {

    /**
     * Table that decode copies slices from, starting at params[0] for params[1] chars.
     */
    private static final char[] data = {};

    // Counters driving the opaque branches below.
    private static int stableEnumIdx = 0;
    private static int stableGamma = 1;

    @Override
    public String getKey() {
        // Each counter update takes % 128, so values stay in 0..127; with stableGamma at its
        // initial 1 this gives 28.
        stableEnumIdx = (stableGamma + 27) % 128;
        int i = stableEnumIdx % 2;
        // Decoded with reversed=true; intern makes repeated calls share one String instance.
        String key = decode(true, new int[]{}, "").intern();
        stableEnumIdx = (stableGamma + 43) % 128;
        int i2 = stableEnumIdx % 2;
        if ((i2 != 0 ? 'W' : 26) != 26) {
            int length = ((Object[]) null).length;
            return key;
        }
        return key;
    }

    @Override
    public Class getProviderClass() {
        stableEnumIdx = (stableGamma + 39) % 128;
        int i = stableEnumIdx % 2;
        if ((i != 0 ? (char) 7 : '$') != '$') {
            int i2 = 13 / 0;
        }
        stableGamma = (stableEnumIdx + 113) % 128;
        int i3 = stableGamma % 2;
        // The InMobiSdk class literal is returned whatever the counters hold.
        Class<InMobiSdk> inMobiSdkClass = InMobiSdk.class;
        return inMobiSdkClass;
    }

    @Override
    public AdapterTypes.NetworkInfo getPair() {
        // Both halves of the pair are decoded with reversed=true and interned.
        AdapterTypes.NetworkInfo pair = new AdapterTypes.NetworkInfo(decode(true, new int[]{}, "").intern(), decode(true, new int[]{}, "").intern());
        stableEnumIdx = (stableGamma + 67) % 128;
        int i2 = stableEnumIdx % 2;
        if (i2 != 0) {
            int i3 = 46 / 0;
            return pair;
        }
        return pair;
    }

    @Override
    public ScriptBridge wrap(SdkBridge sdkBridge) {
        stableEnumIdx = (stableGamma + 61) % 128;
        int i = stableEnumIdx % 2;
        // The bridge type depends on whether the listener interface loads; either way it gets a
        // name decoded with reversed=false and the caller's sdkBridge.
        if (isInMobiAvailable()) {
            InMobiRequest.Listener2Request bridge = new InMobiRequest.Listener2Request(decode(false, new int[]{}, "").intern(), sdkBridge);
            stableGamma = (stableEnumIdx + 111) % 128;
            int i2 = stableGamma % 2;
            return bridge;
        } else {
            return new InMobiRequest(decode(false, new int[]{}, "").intern(), sdkBridge);
        }
    }

    @Override
    public String getTag() {
        stableEnumIdx = (stableGamma + 53) % 128;
        int i = stableEnumIdx % 2;
        // Counter parity picks the direction: i equal to 1 decodes reversed, 0 decodes forward;
        // with stableGamma 1, stableEnumIdx becomes 54 and i is 0.
        String tag = (i != 1 ? decode(false, new int[]{}, "") : decode(true, new int[]{}, "")).intern();
        stableGamma = (stableEnumIdx + 9) % 128;
        int i2 = stableGamma % 2;
        return tag;
    }

    private static boolean isInMobiAvailable() {
        stableGamma = (stableEnumIdx + 125) % 128;
        int i = stableGamma % 2;
        // Reports availability as whether the check finishes without any Throwable; any failure
        // yields false.
        try {
            if (i == 0) {
                boolean cond1 = ClassLiteralLookup.isEnabled();
                ((InMobiStrings) null).superHashCode();
                if (!cond1) {
                    Class.forName(decode(false, new int[]{}, "").intern());
                    return true;
                }
                Class<InMobiInterstitial.InterstitialAdListener2> interstitialAdListener2Class = InMobiInterstitial.InterstitialAdListener2.class;
            } else {
                // With ClassLiteralLookup disabled the class is loaded by a decoded name and
                // success returns true at once; otherwise the class literal below forces the load.
                if (!ClassLiteralLookup.isEnabled()) {
                    Class.forName(decode(false, new int[]{}, "").intern());
                    return true;
                }
                Class<InMobiInterstitial.InterstitialAdListener2> interstitialAdListener2Class = InMobiInterstitial.InterstitialAdListener2.class;
            }
        } catch (Throwable e) {
            return false;
        }
        // Reached only on the class-literal path, after the load succeeded.
        stableEnumIdx = (stableGamma + 71) % 128;
        int i2 = stableEnumIdx % 2;
        return true;
    }

    // Decodes an entry of the obfuscated character table.
    private static String decode(boolean reversed, int[] params, String data) {
        // Steps: copy a table slice, optionally apply a byte-driven doubling transform, rotate
        // left, optionally reverse, then subtract offset from each char.
        byte[] bytes;
        {
            try {
                if (data != null) {
                    try {
                        // A charset lookup failure is rethrown as is through sneakyThrow.
                        bytes = data.getBytes("");
                    } catch (Throwable th) {
                        throw sneakyThrow(th);
                    }
                } else {
                    bytes = null;
                }
                // The lock keeps concurrent decodes from overwriting each other's shared
                // DecodeState.index.
                synchronized (DecodeState.lock) {
                    // params needs at least four ints (start, length, offset, rotation), and start
                    // plus length must fit inside the table.
                    int startIndex = params[0];
                    int len = params[1];
                    int offset = params[2];
                    int rotation = params[3];
                    char[] decrypt = new char[len];
                    char[] res = InMobiStrings.data;
                    System.arraycopy(res, startIndex, decrypt, 0, len);
                    char[] res2 = decrypt;
                    // Each char becomes twice the source plus one when the matching byte is 1,
                    // minus the previous result; e.g. source 5, byte 1, previous 3 gives 8. bytes
                    // needs at least len entries.
                    if (bytes != null) {
                        char[] xored = new char[len];
                        DecodeState.index = 0;
                        char pref = 0;
                        while (DecodeState.index < len) {
                            if (bytes[DecodeState.index] == 1) {
                                xored[DecodeState.index] = (char) (((res2[DecodeState.index] << 1) + 1) - pref);
                            } else {
                                xored[DecodeState.index] = (char) ((res2[DecodeState.index]  << 1) - pref);
                            }
                            pref = xored[DecodeState.index];
                            DecodeState.index++;
                        }
                        res2 = xored;
                    }
                    // Rotates left by rotation places: len 5, rotation 2 turns abcde into cdeab;
                    // rotation must not exceed len.
                    if (rotation > 0) {
                        char[] tmp = new char[len];
                        System.arraycopy(res2, 0, tmp, 0, len);
                        System.arraycopy(tmp, 0, res2, len - rotation, rotation);
                        System.arraycopy(tmp, rotation, res2, 0, len - rotation);
                    }
                    // Reversal runs after rotation, so the two steps cannot be swapped without
                    // changing the output.
                    if (reversed) {
                        char[] reverse = new char[len];
                        DecodeState.index = 0;
                        while (DecodeState.index < len) {
                            reverse[DecodeState.index] = res2[(len - DecodeState.index) - 1];
                            DecodeState.index++;
                        }
                        res2 = reverse;
                    }
                    // Skipped when offset is zero or negative; params[2] is the same value as
                    // offset.
                    if (offset > 0) {
                        DecodeState.index = 0;
                        while (DecodeState.index < len) {
                            res2[DecodeState.index] = (char) (res2[DecodeState.index] - params[2]);
                            DecodeState.index++;
                        }
                    }
                    return new String(res2);
                }
            } catch (Throwable th2) {
                throw sneakyThrow(th2);
            }
        }
    }

    /**
     * T is erased at runtime, so the cast never fails and a checked Throwable propagates
     * undeclared; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Calls Object's hashCode through super, skipping any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
