/*
 * Implements AdProvider for the SDK whose entry class is VASAds, returning that class, a
 * NetworkInfo pair, a tag, a key, or a VerizonAdapter around the given SdkBridge. Strings come
 * from encodeString, which reverses sixteen rounds of a keyed two-char block cipher and then trims
 * the result to a given length. Each method steps seed or state modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.verizon.ads.VASAds;

/**
 * Supplies the Verizon SDK class, its names and the adapter for its ads.
 */
public final class VerizonNetwork implements AdProvider {
    /**
     * These four 16-bit keys feed each cipher round: keyC and keyA pair with block[0], and keyB
     * and keyD pair with block[1].
     */
    private static char keyA = '\u6dd7';
    private static char keyB = '\u7494';
    private static char keyC = '\u812c';
    private static char keyD = '\u010c';
    private static int state;
    private static int seed = 1;

    @Override
    public final Class getProviderClass() {
        int next = seed + 13;
        state = next % 128;
        int parity = next % 2;
        Class<VASAds> providerClass = VASAds.class;
        int after = state + 33;
        seed = after % 128;
        if ((after % 2 == 0 ? 92 : 43) != 92) {
            return providerClass;
        }
        try {
            int length = ((Object[]) null).length;
            return providerClass;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final AdapterTypes.NetworkInfo getPair() {
        // makeMeasureSpec(0, 0) is 0, so the name keeps 18 chars and the value keeps 3.
        String name = encodeString("", View.MeasureSpec.makeMeasureSpec(0, 0) + 18).intern();
        String value = encodeString("", 3 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern();
        AdapterTypes.NetworkInfo networkInfo = new AdapterTypes.NetworkInfo(name, value);
        int next = seed + 33;
        state = next % 128;
        int parity = next % 2;
        return networkInfo;
    }

    @Override
    public final String getTag() {
        int next = seed + 97;
        state = next % 128;
        int parity = next % 2;
        String tag = encodeString("", MotionEvent.axisFromString("") + 8).intern();
        int after = seed + 107;
        state = after % 128;
        if ((after % 2 != 0 ? 45 : 13) != 45) {
            return tag;
        }
        try {
            ((VerizonNetwork) null).superHashCode();
            return tag;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getKey() {
        int next = state + 29;
        seed = next % 128;
        int parity = next % 2;
        // resolveOpacity returns its first argument when both arguments match, so the key keeps 22
        // chars.
        String key = encodeString("", 22 - Drawable.resolveOpacity(0, 0)).intern();
        int after = seed + 71;
        state = after % 128;
        int afterParity = after % 2;
        return key;
    }

    @Override
    public final ScriptBridge wrap(SdkBridge sdkBridge) {
        // getCapsMode returns 0 when no modes are requested, so the tag passed to the adapter
        // keeps 7 chars.
        VerizonAdapter verizonAdapter = new VerizonAdapter(encodeString("", TextUtils.getCapsMode("", 0, 0) + 7).intern(), sdkBridge);
        int next = seed + 119;
        state = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            try {
                int quotient = 14 / 0;
                return verizonAdapter;
            } catch (Throwable e) {
                throw e;
            }
        }
        return verizonAdapter;
    }

    /**
     * Deciphers an obfuscated string two characters at a time and keeps the first {@code length} characters.
     */
    private static String encodeString(String input, int length) {
        // Input is read in pairs, including index + 1, so its length must be even, and the length
        // argument must not exceed it.
        char[] chars = (char[]) (input != null ? input.toCharArray() : input);
        String result;
        synchronized (DecodeState.lock) {
            char[] decoded = new char[chars.length];
            DecodeState.index = 0;
            char[] block = new char[2];
            while (DecodeState.index < chars.length) {
                block[0] = chars[DecodeState.index];
                block[1] = chars[DecodeState.index + 1];
                // In each round, + binds tighter than ^, so the term is (b + sum) ^ ((b << 4) +
                // key) ^ ((b >>> 5) + key). block[1] is updated before block[0], and sum falls by
                // 40503 per round, all truncated to 16 bits.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + keyC ^ (block[0] >>> 5) + keyA;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + keyB ^ (block[1] >>> 5) + keyD;
                    sum -= 40503;
                }
                decoded[DecodeState.index] = block[0];
                decoded[DecodeState.index + 1] = block[1];
                DecodeState.index += 2;
            }
            // Only the first length chars are kept, which drops the padding from the last pair.
            result = new String(decoded, 0, length);
        }
        return result;
    }

    /**
     * Calls Object.hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
