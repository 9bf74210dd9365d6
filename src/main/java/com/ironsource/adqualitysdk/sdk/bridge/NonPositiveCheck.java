/*
 * Comparison node whose test is true when the comparison result is zero or negative. getSymbol
 * decodes its symbol with a block routine over char pairs keyed by four static chars. The static
 * counters step on each call and stay below 128 through % 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.widget.ExpandableListView;

/**
 * Expression that holds for values of zero or below.
 */
public final class NonPositiveCheck extends UnsupportedComparison {
    private static int counterA = 1;
    private static char keyD = 54304;
    private static char keyB = 50030;
    private static char keyC = 11808;
    private static char keyA = 9310;
    private static int counterB = 0;

    public NonPositiveCheck(Expression left, Expression right, ScriptToken token) {
        super(left, right, token);
    }

    @Override
    final boolean test(int comparison) {
        int i1 = counterB + 17;
        counterA = i1 % 128;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
            int i2 = comparison <= 0 ? 0 : 42;
            if (i2 == 42) {
                return false;
            }
        } else if (comparison > 0) {
            return false;
        }
        int i2 = counterB + 63;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 53 / 0;
            return true;
        }
        return true;
    }

    @Override
    public final String getSymbol() {
        int i = counterA + 3;
        counterB = i % 128;
        int i1 = i % 2;
        // getPackedPositionType(0L) is 0, because 0 is not the null packed value and its type bits
        // are clear. That makes the kept length 2, one block of the two-char input.
        String intern = decodeTea("\ua15d\u7dfa", 2 - ExpandableListView.getPackedPositionType(0L)).intern();
        int i2 = counterA + 43;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return intern;
    }

    // Decodes an obfuscated string with a 16-round TEA-like block cipher
    private static String decodeTea(String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        String result;
        // DecodeState.index is shared static state, so decoding holds its lock.
        synchronized (DecodeState.lock) {
            // Input is read two chars at a time, so its length must be even, or the read of index
            // + 1 throws.
            char[] cArr = new char[charArray.length];
            DecodeState.index = 0;
            char[] cArr2 = new char[2];
            while (DecodeState.index < charArray.length) {
                cArr2[0] = charArray[DecodeState.index];
                cArr2[1] = charArray[DecodeState.index + 1];
                // There are 16 rounds. The round value starts at 58224 and drops by 40503 each
                // round, and the char casts truncate every step to 16 bits.
                int i1 = 58224;
                for (int i2 = 0; i2 < 16; i2++) {
                    // Each round first updates the second char from the first, then updates the
                    // first from the new second, using keys C/A and D/B respectively.
                    cArr2[1] = (char) (cArr2[1] - (((cArr2[0] + i1) ^ ((cArr2[0] << 4) + keyC)) ^ ((cArr2[0] >>> 5) + keyA)));
                    cArr2[0] = (char) (cArr2[0] - (((cArr2[1] + i1) ^ ((cArr2[1] << 4) + keyD)) ^ ((cArr2[1] >>> 5) + keyB)));
                    i1 -= 40503;
                }
                cArr[DecodeState.index] = cArr2[0];
                cArr[DecodeState.index + 1] = cArr2[1];
                DecodeState.index += 2;
            }
            // Only the first i decoded chars are kept, so any chars past i in the last block are
            // dropped.
            result = new String(cArr, 0, i);
        }
        return result;
    }
}
