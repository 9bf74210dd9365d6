/*
 * Reads two flags and a name from a JSON object at construction and exposes them through getters
 * that also advance two static counters shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;

import org.json.JSONObject;

public final class ConfigFlags {

    private boolean enabled;
    private boolean debug;
    private String name;
    // Parity counters used for control-flow obfuscation.
    private static int primaryCounter = 1;
    private static long decodeKey = 4497537765454572321L;
    private static int secondaryCounter = 0;

    public ConfigFlags(JSONObject json) {
        // A null argument becomes an empty object, so both flags come out false, the optBoolean
        // default for a missing key.
        if (json == null) {
            json = new JSONObject();
        }
        // Each key is rebuilt by decodeString from a seed computed with a platform call on a fixed
        // input. optBoolean also gives false when the value is neither a boolean nor the string
        // true in any case.
        int enabledSeed = AndroidCharacter.getMirror('0') - '/';
        enabled = json.optBoolean(decodeString("", enabledSeed).intern());

        int debugSeed = 1 - View.MeasureSpec.getSize(0);
        debug = json.optBoolean(decodeString("", debugSeed).intern());

        int nameSeed = 1 - TextUtils.indexOf("", "", 0);
        name = KeyUtil.intern(json.optString(decodeString("", nameSeed).intern()));
    }

    public final boolean getEnabled() {
        primaryCounter = (secondaryCounter + 69) % 128;
        boolean value = enabled;
        if (primaryCounter % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        secondaryCounter = (primaryCounter + 21) % 128;
        if (secondaryCounter % 2 != 0) {
            int zero = 53 / 0;
        }
        return value;
    }

    public final boolean getDebug() {
        secondaryCounter = (primaryCounter + 95) % 128;
        int parity = secondaryCounter % 2;
        boolean value = debug;
        primaryCounter = (secondaryCounter + 27) % 128;
        if (primaryCounter % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return value;
    }

    public final String getName() {
        primaryCounter = (secondaryCounter + 3) % 128;
        String value = name;
        if (primaryCounter % 2 == 0) {
            int zero = 77 / 0;
        }
        primaryCounter = (secondaryCounter + 19) % 128;
        if (primaryCounter % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return value;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(String str, int i) {
        // The lock guards the static cursor and offset in StringDecoder, which every caller of
        // this scheme shares.
        synchronized (StringDecoder.lock) {
            char[] cArr = str != null ? str.toCharArray() : null;
            cArr = StringDecoder.prepare(decodeKey, cArr, i);
            StringDecoder.cursor = 2 << 1;
            while (StringDecoder.cursor < cArr.length) {
                StringDecoder.offset = StringDecoder.cursor - (2 << 1);
                // From index 4 on, each char is XORed with cArr[cursor % 4] and offset *
                // decodeKey, so for an eight-char array indexes 4 to 7 use chars 0 to 3 and
                // multipliers 0 to 3.
                cArr[StringDecoder.cursor] = (char) (cArr[StringDecoder.cursor] ^ cArr[StringDecoder.cursor % (2 << 1)] ^ StringDecoder.offset * decodeKey);
                StringDecoder.cursor++;
            }
            // The four leading chars serve only as key and are left out of the result.
            return new String(cArr, 2 << 1, cArr.length - (2 << 1));
        }
    }
}
