/*
 * Divides two numbers for the expression language and picks the result type from the operand
 * types. Its operator symbol comes from a pair-wise table decoder. apply divides as double if
 * either side is a Double, as long if either side is a Long, and as int otherwise. getSymbol
 * passes a shift byte, a stored string and an output length to decodeString, which works under
 * DigraphDecodeState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.View;

public final class DivisionOperator extends NumericOperation {
    private static char radix = (char) 1;
    private static char[] alphabet = {'/'};
    private static int opCounterA = 1;
    private static int opCounterB = 0;

    public DivisionOperator(Expression left, Expression right, ScriptToken token) {
        super(left, right, token);
    }

    @Override
    public final Number apply(Number left, Number right) {
        int i = opCounterB + 81;
        opCounterA = i % 128;
        int i1 = i % 2;
        // Examples: 7 / 2.0 gives Double 3.5, 7L / 2 gives Long 3, and Integer 7 / 2 gives Integer
        // 3 (truncated toward zero). Types that are neither Double nor Long, such as Float, take
        // the int path, so 7.5f / 2f gives 3. A zero divisor on the int or long path throws
        // ArithmeticException, while on the double path it gives Infinity or NaN.
        if (!(left instanceof Double) && !(right instanceof Double)) {
            if (!(left instanceof Long)) {
                int i2 = opCounterB + 47;
                opCounterA = i2 % 128;
                int i3 = i2 % 2;
                if (!(right instanceof Long)) {
                    Integer integer = Integer.valueOf(left.intValue() / right.intValue());
                    int i4 = opCounterA + 67;
                    opCounterB = i4 % 128;
                    int i5 = i4 % 2;
                    return integer;
                }
            }
            // This line is reached when either operand is a Long and neither is a Double.
            return Long.valueOf(left.longValue() / right.longValue());
        }
        return Double.valueOf(left.doubleValue() / right.doubleValue());
    }

    @Override
    public final String getSymbol() {
        int i = opCounterB + 57;
        opCounterA = i % 128;
        int i1 = i % 2;
        // makeMeasureSpec(0, 0) and normalizeMetaState(0) both return 0, so the shift is 44 and
        // the length is 1. With an odd length of 1, only the single-character shift step in
        // decodeString runs.
        String intern = decodeString((byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 44), "[", 1 - KeyEvent.normalizeMetaState(0)).intern();
        int i2 = opCounterA + 33;
        opCounterB = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 42 / 0;
            return intern;
        }
        return intern;
    }

    // Decodes an obfuscated string by character pairs over the alphabet table
    private static String decodeString(byte b, String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        String result;
        // The index and pair scratch are shared static DigraphDecodeState fields, so every decode must
        // hold this lock or concurrent calls overwrite each other.
        synchronized (DigraphDecodeState.lock) {
            char[] cArr = alphabet;
            char c = radix;
            // The output length comes from i, not from str. str must hold at least i chars, or the
            // indexing below throws.
            char[] cArr2 = new char[i];
            // For an odd length, the last char is shifted down by b on its own. i is then reduced
            // so the pair loop only sees an even count. For example, with i = 3, char 2 is shifted
            // and one pair at index 0 remains.
            if (i % 2 != 0) {
                i--;
                cArr2[i] = (char) (charArray[i] - b);
            }
            if (i > 1) {
                DigraphDecodeState.index = 0;
                while (DigraphDecodeState.index < i) {
                    DigraphDecodeState.charA = charArray[DigraphDecodeState.index];
                    DigraphDecodeState.charB = charArray[DigraphDecodeState.index + 1];
                    // A pair of identical chars skips the table, and both chars are shifted down
                    // by b.
                    if (DigraphDecodeState.charA == DigraphDecodeState.charB) {
                        cArr2[DigraphDecodeState.index] = (char) (DigraphDecodeState.charA - b);
                        cArr2[DigraphDecodeState.index + 1] = (char) (DigraphDecodeState.charB - b);
                    } else {
                        // Each char is treated as a grid cell with row ch / radix and column ch %
                        // radix. Table index row * radix + column must stay inside alphabet.
                        DigraphDecodeState.rowA = DigraphDecodeState.charA / c;
                        DigraphDecodeState.colA = DigraphDecodeState.charA % c;
                        DigraphDecodeState.rowB = DigraphDecodeState.charB / c;
                        DigraphDecodeState.colB = DigraphDecodeState.charB % c;
                        // When both chars are in the same column, each row moves back one with
                        // wrap-around. Adding c before subtracting 1 keeps the modulo
                        // non-negative. With radix 1, every column is 0, so any two distinct chars
                        // land here and both map to alphabet[0].
                        if (DigraphDecodeState.colA == DigraphDecodeState.colB) {
                            DigraphDecodeState.rowA = ((DigraphDecodeState.rowA + c) - 1) % c;
                            DigraphDecodeState.rowB = ((DigraphDecodeState.rowB + c) - 1) % c;
                            int i1 = (DigraphDecodeState.rowA * c) + DigraphDecodeState.colA;
                            int i2 = (DigraphDecodeState.rowB * c) + DigraphDecodeState.colB;
                            cArr2[DigraphDecodeState.index] = cArr[i1];
                            cArr2[DigraphDecodeState.index + 1] = cArr[i2];
                        } else if (DigraphDecodeState.rowA == DigraphDecodeState.rowB) {
                            // When both chars are in the same row, each column moves back one with
                            // wrap-around.
                            DigraphDecodeState.colA = ((DigraphDecodeState.colA + c) - 1) % c;
                            DigraphDecodeState.colB = ((DigraphDecodeState.colB + c) - 1) % c;
                            int i1 = (DigraphDecodeState.rowA * c) + DigraphDecodeState.colA;
                            int i2 = (DigraphDecodeState.rowB * c) + DigraphDecodeState.colB;
                            cArr2[DigraphDecodeState.index] = cArr[i1];
                            cArr2[DigraphDecodeState.index + 1] = cArr[i2];
                        } else {
                            // When row and column both differ, the two columns are swapped, which
                            // takes the opposite corners of their rectangle.
                            int i1 = (DigraphDecodeState.rowA * c) + DigraphDecodeState.colB;
                            int i2 = (DigraphDecodeState.rowB * c) + DigraphDecodeState.colA;
                            cArr2[DigraphDecodeState.index] = cArr[i1];
                            cArr2[DigraphDecodeState.index + 1] = cArr[i2];
                        }
                    }
                    DigraphDecodeState.index += 2;
                }
            }
            result = new String(cArr2);
        }
        return result;
    }
}
