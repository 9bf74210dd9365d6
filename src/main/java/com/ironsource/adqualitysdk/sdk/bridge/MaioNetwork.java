/*
 * Implements AdProvider for the SDK whose entry class is MaioAds, returning that class, a
 * NetworkInfo pair, a tag, a key, or a MaioAdapter around the given SdkBridge. Strings come from
 * decodeString, which XORs each char with its position times a factor and with xorKey. Each method
 * steps seed or state modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import jp.maio.sdk.android.MaioAds;

/**
 * Supplies the Maio SDK class, its names and the adapter for its ads.
 */
public final class MaioNetwork implements AdProvider {
    /**
     * In char ^ int ^ long the result is widened to long and then cast back to char, so only the
     * low 16 bits of this key affect the output.
     */
    private static long xorKey = 2714754875529010982L;
    private static int state;
    private static int seed = 1;

    @Override
    public final Class getProviderClass() {
        int next = state + 51;
        seed = next % 128;
        Class<MaioAds> providerClass;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            providerClass = MaioAds.class;
        } else {
            providerClass = MaioAds.class;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return providerClass;
    }

    @Override
    public final AdapterTypes.NetworkInfo getPair() {
        // getPackedPositionGroup(0L) is 0, so the name uses factor 46103.
        String name = decodeString("", ExpandableListView.getPackedPositionGroup(0L) + 46103).intern();
        String value = decodeString("", 28122 - TextUtils.indexOf("", '0', 0, 0)).intern();
        AdapterTypes.NetworkInfo networkInfo = new AdapterTypes.NetworkInfo(name, value);
        int next = seed + 99;
        state = next % 128;
        int parity = next % 2;
        return networkInfo;
    }

    @Override
    public final String getTag() {
        int next = seed + 59;
        state = next % 128;
        int parity = next % 2;
        // resolveSize(0, 0) returns 0 under an unspecified measure spec, giving factor 55411, the
        // same base that wrap uses.
        String tag = decodeString("", View.resolveSize(0, 0) + 55411).intern();
        int after = seed + 19;
        state = after % 128;
        int afterParity = after % 2;
        return tag;
    }

    @Override
    public final String getKey() {
        int next = state + 5;
        seed = next % 128;
        // An even sum takes the first branch. There, + binds tighter than >>>, so 59879 is shifted
        // by getMaxKeyCode() + 15, and Java uses only the low five bits of that count.
        return ((next % 2 == 0 ? 0 : 1) != 1
                ? decodeString("", 59879 >>> KeyEvent.getMaxKeyCode() + 15)
                : decodeString("", 59879 - (KeyEvent.getMaxKeyCode() >> 16))).intern();
    }

    @Override
    public final ScriptBridge wrap(SdkBridge sdkBridge) {
        MaioAdapter maioAdapter = new MaioAdapter(decodeString("", 55411 - TextUtils.indexOf("", "", 0)).intern(), sdkBridge);
        int next = seed + 77;
        state = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return maioAdapter;
        }
        try {
            int quotient = 27 / 0;
            return maioAdapter;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Decodes an obfuscated string by XOR with the position, the factor and the key.
     */
    private static String decodeString(String input, int factor) {
        char[] chars = (char[]) (input != null ? input.toCharArray() : input);
        String result;
        synchronized (DecodeStateC.lock) {
            // The factor is held in a shared static field, which is why it is written only inside
            // the lock.
            DecodeStateC.factor = factor;
            char[] decoded = new char[chars.length];
            DecodeStateC.index = 0;
            while (DecodeStateC.index < chars.length) {
                // Position 0 is XORed with the key alone, while position 1 is also XORed with the
                // factor itself; with factor 55411, position 2 also takes 110822.
                decoded[DecodeStateC.index] = (char) (chars[DecodeStateC.index] ^ (DecodeStateC.index * DecodeStateC.factor) ^ xorKey);
                DecodeStateC.index++;
            }
            result = new String(decoded);
        }
        return result;
    }
}
