/*
 * Returns a string read from SharedPreferences and caches it in static fields. getStoredId first
 * tries to load a class whose name comes from decodeString. It stores one decoded marker if that
 * succeeds and another if it throws. It reads preferences only when the stored marker matches a
 * third decoded value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

// Reads an identifier from SharedPreferences, but only when a class probe
// selects that source; the result is cached.
public final class PrefsIdReader {
    private static long key;
    private static String cachedId;

    static void initKey() {
        // decodeString uses key in both decodeChars and its XOR loop, so key must be set before
        // the first call.
        key = 1853772331696596687L;
    }

    static {
        initKey();
        cachedId = null;
        probeResult = null;
    }

    private static String probeResult;

    // Decodes an obfuscated string literal using the shared decoder state.
    static private String decodeString(String encoded, final int seed) {
        char[] chars = ((encoded != null) ? encoded.toCharArray() : null);
        // The lock is needed because index and offset are shared static fields on StringDecoder.
        synchronized(StringDecoder.lock) {
            char[] decoded = StringDecoder.decodeChars(key, chars, seed);
            StringDecoder.index = 4;
            while (StringDecoder.index < decoded.length) {
                StringDecoder.offset = StringDecoder.index - 4;
                int position = StringDecoder.index;
                // Each char from position 4 onward is XORed with one of the first four chars and
                // with offset times key. For example, position 6 uses decoded[2] and offset 2.
                decoded[position] = (char)(decoded[position] ^ decoded[StringDecoder.index % 4] ^ StringDecoder.offset * key);
                StringDecoder.index++;
            }
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    public static String getStoredId(Context context) {
        if (PrefsIdReader.cachedId == null) {
            // Both branches set probeResult, so later calls skip the class probe.
            if (PrefsIdReader.probeResult == null) {
                try {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class.forName(decodeString("", elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1).intern());
                    PrefsIdReader.probeResult = decodeString("", 1 - Color.alpha(0)).intern();
                } catch (Throwable e) {
                    PrefsIdReader.probeResult = decodeString("", View.resolveSize(0, 0) + 1).
                            intern();
                }
            }

            if (PrefsIdReader.probeResult.equals(decodeString("", TextUtils.indexOf("", "", 0) + 1).intern())) {
                // getMinimumFlingVelocity() >> 16 is 0 for any velocity below 65536, which makes
                // both seeds 1.
                PrefsIdReader.cachedId = context.getSharedPreferences(decodeString("", 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), Context.MODE_PRIVATE).getString(decodeString("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1).intern(), null);
            }
        }
        return PrefsIdReader.cachedId;
    }

}
