package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class PositiveCheck extends UnsupportedComparison {
    private static long counterLong = 0;
    private static char seed = 29578;
    private static int counterA = 0;
    private static int counterC = 0;
    private static int counterB = 1;

    public PositiveCheck(Expression left, Expression right, ScriptToken token) {
        super(left, right, token);
    }

    @Override
    final boolean test(int comparison) {
        int i1 = counterB + 29;
        counterA = i1 % 128;
        if (i1 % 2 != 0) {
            int length = ((Object[]) null).length;
            if (comparison > 0) {
                return true;
            }
        } else if (comparison > 0) {
            return true;
        }
        int i2 = counterB + 31;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return false;
    }

    @Override
    public final String getSymbol() {
        int i = counterA + 65;
        counterB = i % 128;
        int i1 = i % 2;
        char c = (char) (21103 - (ViewConfiguration.getTapTimeout() >> 16));
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        String intern = decodeXor("\u0000\u0000\u0000\u0000", c, "\u9f88\ub73f\u6f36\u5052", "\u9cf8", 917979040 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern();
        int i2 = counterA + 47;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return intern;
    }

    // Decodes an obfuscated string with a keystream from a small generator seeded by the key strings
    private static String decodeXor(String str, char c, String str2, String str3, int i) {
        char[] charArray = str3 != null ? str3.toCharArray() : null;
        char[] charArray2 = str2 != null ? str2.toCharArray() : null;
        char[] charArray3 = str != null ? str.toCharArray() : null;
        String result;
        synchronized (Globals.lock) {
            char[] cArr = charArray2.clone();
            char[] cArr2 = charArray3.clone();
            cArr[0] = (char) (c ^ cArr[0]);
            cArr2[2] += (char) i;
            int length = charArray.length;
            char[] cArr3 = new char[length];
            for (Globals.count = 0; Globals.count < length; Globals.count++) {
                int i2 = (Globals.count + 2) % 4;
                int i3 = (Globals.count + 3) % 4;
                Globals.marker = (char) (((cArr[Globals.count % 4] * 32718) + cArr2[i2]) % 65535);
                cArr2[i3] = (char) (((cArr[i3] * 32718) + cArr2[i2]) / 65535);
                cArr[i3] = Globals.marker;
                cArr3[Globals.count] = (char) (int) ((((cArr[i3] ^ charArray[Globals.count]) ^ counterLong) ^ counterC) ^ seed);
            }
            result = new String(cArr3);
        }
        return result;
    }
}
