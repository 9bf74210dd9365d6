/*
 * Inequality operator for script comparisons: test turns an integer comparison result into a
 * boolean, and compareObjects decides inequality from object references alone. getSymbol builds
 * the operator text through decode, which XORs a two-char table with an index-scaled long key and
 * a char key. That char key is derived from ViewConfiguration.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class NotEqualOperator extends ComparisonOperation {
    private static int branchOffset = 1;
    private static int branchCounter;
    private static char[] cipherChars = {'\u8ff4', '\u1b01'};
    private static long cipherKey = 6080645941655475433L;

    public NotEqualOperator(Expression left, Expression right, ScriptToken token) {
        super(left, right, token);
    }

    @Override
    final boolean test(int comparison) {
        int step = branchCounter + 81;
        branchOffset = step % 128;
        if (step % 2 == 0) {
            int trap = 65 / 0;
            // Any nonzero comparison means the operands differ, so both -1 and 1 give true and
            // only 0 gives false.
            if (comparison != 0) {
                return true;
            }
        } else if (comparison != 0) {
            return true;
        }

        step = branchOffset + 79;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            return false;
        }
        ((NotEqualOperator) null).superHashCode();
        return false;
    }

    @Override
    final boolean compareObjects(Object left, Object right) {
        int step = branchOffset + 123;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            // Compares identity only, so two distinct but equal Strings count as unequal, while
            // two nulls count as equal.
            if (left == right) {
                return false;
            }
        } else {
            ((NotEqualOperator) null).superHashCode();
            if (left == right) {
                return false;
            }
        }

        step = branchOffset + 121;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 59 / 0;
        }

        // Distinct references, including one null and one non-null, are reported as unequal.
        return true;
    }

    @Override
    public final String getSymbol() {
        int step = branchOffset + 31;
        branchCounter = step % 128;
        int length;
        int offset;
        int key;
        if (step % 2 != 0) {
            length = 2 - TextUtils.indexOf("", 's', 1);
            offset = Color.alpha(0);
            // Only the low 16 bits survive the char cast below, so each branch's key is
            // effectively taken modulo 65536.
            key = (ViewConfiguration.getTouchSlop() + 55) * 36821;
        } else {
            length = TextUtils.indexOf("", '0', 0) + 3;
            offset = Color.alpha(0);
            key = (ViewConfiguration.getTouchSlop() >> 8) + 36821;
        }

        return decode(length, offset, (char) key).intern();
    }

    // Rebuilds a string by XOR-ing the cipher table with the index-scaled key.
    private static String decode(int length, int offset, char key) {
        String result;
        // XorDecodeState.index is static and shared, so the whole loop has to hold
        // XorDecodeState.lock.
        synchronized (XorDecodeState.lock) {
            char[] chars = new char[length];
            XorDecodeState.index = 0;

            while (XorDecodeState.index < length) {
                // index*cipherKey is a long, and the XOR is done in long arithmetic before being
                // cut to 16 bits; index+offset must stay within cipherChars' two entries.
                chars[XorDecodeState.index] = (char) (int) (cipherChars[XorDecodeState.index + offset] ^ XorDecodeState.index * cipherKey ^ key);
                XorDecodeState.index++;
            }

            result = new String(chars);
        }

        return result;
    }

    // Invoked on a null reference to raise a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
