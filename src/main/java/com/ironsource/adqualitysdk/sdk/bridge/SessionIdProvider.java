/*
 * Provides a session identifier read from the section's JSON under a key that decryptString
 * rebuilds. When that key is absent, it falls back to an id generated per instance. The fallback
 * joins a decoded prefix with a random UUID from which a decoded substring is removed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.UUID;

public final class SessionIdProvider extends ConfigSection {
    private static int sIndexA = 1;
    private static int sIndexB;
    private static long keyLong = -3957413504688914282L;
    /**
     * Built once at construction, so one instance always falls back to the same id, while each new
     * instance gets a fresh UUID.
     */
    private final String sessionId = (decryptString("", ViewConfiguration.getDoubleTapTimeout() >> 16).intern() + UUID.randomUUID().toString().replace(decryptString("", TextUtils.lastIndexOf("", '0') + 1).intern(), ""));

    public SessionIdProvider(ConfigSource source) {
        setSource(source);
    }

    public final String getSessionId() {
        sIndexA = (sIndexB + 95) % 128;
        String id = getJson().optString(decryptString("", TextUtils.indexOf("", '0') + 1).intern(), this.sessionId);
        sIndexA = (sIndexB + 59) % 128;
        return id;
    }

    // Decodes an obfuscated string constant; the first four chars hold the key stream.
    private static String decryptString(String str, int i) {
        String str2;
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (StringDecoder.lock) {
            char[] cArrTransform = StringDecoder.transform(keyLong, charArray, i);
            StringDecoder.index = 4;
            while (StringDecoder.index < cArrTransform.length) {
                StringDecoder.offset = StringDecoder.index - 4;
                // From index 4 on, each char is XORed with one of the first four chars, chosen by
                // index % 4, and with (index - 4) * keyLong. The first four chars are then dropped
                // from the result.
                cArrTransform[StringDecoder.index] = (char) (int) ((((long) (cArrTransform[StringDecoder.index] ^ cArrTransform[StringDecoder.index % 4])) ^ (((long) StringDecoder.offset) * keyLong)));
                StringDecoder.index++;
            }
            str2 = new String(cArrTransform, 4, cArrTransform.length - 4);
        }
        return str2;
    }
}
