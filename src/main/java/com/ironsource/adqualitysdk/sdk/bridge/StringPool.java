/*
 * Keeps three strings per instance, each rebuilt by decryptString from a constant and a per-field
 * factor. combine joins the prefix, a decoded separator and the given value. decryptString XORs
 * with the static key, so the static block calls initKey before its own decode. Instance fields
 * are decoded only after class initialization has set the key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class StringPool {
    private static int sIndexA = 1;
    /**
     * XOR key shared by all decodes and assigned only by initKey.
     */
    private static long key;
    private static int sIndexB;

    private String prefix = decryptString("",
            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15101).intern();
    private String suffix = decryptString("",
            KeyEvent.keyCodeFromString("") + 47507).intern();
    private String infix = decryptString("",
            21991 - TextUtils.getTrimmedLength("")).intern();

    static {
        // Must run first, because the following decode and all field initializers read key.
        initKey();
        decryptString("", TextUtils.indexOf("", "", 0) + 16937).intern();
        sIndexB = (sIndexA + 33) % 128;
        if ((sIndexA + 33) % 2 != 0) {
            try {
                ((StringPool) null).hashCodeAccessor();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Returns prefix + separator + value, treating a null prefix or value as empty. For example,
     * combine(null) yields the prefix followed by the separator.
     */
    public final String combine(String value) {
        StringBuilder sb = new StringBuilder();
        String head;
        if (this.prefix == null) {
            head = "";
        } else {
            sIndexA = (sIndexB + 63) % 128;
            if ((sIndexB + 63) % 2 == 0) {
                head = this.prefix;
                int i = ((Object[]) null).length;
            } else {
                head = this.prefix;
            }
        }
        StringBuilder append = sb.append(head)
                .append(decryptString("", 39041 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
        if (value == null) {
            value = "";
        } else {
            sIndexB = (sIndexA + 39) % 128;
        }
        String combined = append.append(value).toString();
        sIndexB = (sIndexA + 83) % 128;
        if ((sIndexA + 83) % 2 != 0) {
            int i2 = 52 / 0;
        }
        return combined;
    }

    public final String getPrefix() {
        sIndexA = (sIndexB + 1) % 128;
        String value = this.prefix;
        sIndexB = (sIndexA + 13) % 128;
        return value;
    }

    public final String getSuffix() {
        sIndexB = (sIndexA + 123) % 128;
        String value = this.suffix;
        sIndexB = (sIndexA + 23) % 128;
        return value;
    }

    public final String getInfix() {
        sIndexB = (sIndexA + 123) % 128;
        String value = this.infix;
        sIndexB = (sIndexA + 123) % 128;
        return value;
    }

    // Decodes an obfuscated string constant with a position-dependent XOR.
    private static String decryptString(String str, int i) {
        String str2;
        char[] charArray = str != null ? str.toCharArray() : null;
        // DecodeStateC holds the loop index and factor as shared statics, hence the lock around
        // the whole decode.
        synchronized (DecodeStateC.lock) {
            DecodeStateC.factor = i;
            char[] cArr = new char[charArray.length];
            DecodeStateC.index = 0;
            while (DecodeStateC.index < charArray.length) {
                // Each char is XORed with index * factor and then with key, truncated to 16 bits.
                // At index 0 the position term is zero, so only key alters the first char.
                cArr[DecodeStateC.index] = (char) (int) ((((long) charArray[DecodeStateC.index])
                        ^ (((long) (DecodeStateC.index * DecodeStateC.factor)) ^ key)));
                DecodeStateC.index++;
            }
            str2 = new String(cArr);
        }
        return str2;
    }

    static void initKey() {
        key = 3055250609971835058L;
    }

    private int hashCodeAccessor() {
        return super.hashCode();
    }
}
