/*
 * Equality comparison node. test holds only for a comparison result of zero, and compareObjects
 * holds only for the same reference, or two nulls, not for objects that are merely equal.
 * getSymbol builds its symbol through the pair-wise decoder, which shares DigraphDecodeState under
 * its lock. The static counters step on each call and stay within 0 to 127 through % 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.view.View;

public final class ZeroCheck extends ComparisonOperation {
    private static char radix = (char) 1;
    private static char[] alphabet = {'='};
    private static int counterA = 0;
    private static int counterB = 1;

    public ZeroCheck(Expression left, Expression right, ScriptToken token) {
        super(left, right, token);
    }

    @Override
    final boolean test(int comparison) {
        int i1 = counterB + 19;
        counterA = i1 % 128;
        int i2 = i1 % 2;
        // Any non-zero comparison returns false. A result of zero reaches true after the counter
        // step.
        if (comparison != 0) {
            return false;
        }
        int i3 = counterB + 1;
        counterA = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    @Override
    final boolean compareObjects(Object left, Object right) {
        int i = counterA + 87;
        counterB = i % 128;
        if (i % 2 != 0) {
            // This is a reference comparison, so two distinct String objects with the same text
            // give false.
            if (left != right) {
                return false;
            }
        } else {
            int length = ((Object[]) null).length;
            int i1 = left == right ? 53 : 7;
            if (i1 == 7) {
                return false;
            }
        }
        // Reached only when left and right are the same reference.
        int i1 = counterA + 45;
        counterB = i1 % 128;
        int i2 = i1 % 2;
        return true;
    }

    @Override
    public final String getSymbol() {
        int i = counterB + 105;
        counterA = i % 128;
        int i1 = i % 2;
        // getMaxVolume returns 1.0, so its sign term is 1 and the shift is 99. getDefaultSize(0,
        // 0) returns 0, so the length is 2.
        float maxVolume = AudioTrack.getMaxVolume();
        String intern = decodeString((byte) (100 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1)), "\u00a0\u00a0", 2 + View.getDefaultSize(0, 0)).intern();
        int i2 = counterA + 63;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return intern;
    }

    // Decodes an obfuscated string by character pairs over the alphabet table
    private static String decodeString(byte b, String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        String result;
        // The index and pair scratch are static DigraphDecodeState fields that other decoders also use,
        // so all of them must lock this same object.
        synchronized (DigraphDecodeState.lock) {
            char[] cArr = alphabet;
            char c = radix;
            // The output length comes from i. str must hold at least i chars.
            char[] cArr2 = new char[i];
            // For an odd length, the last char is shifted by b on its own, and i drops to even for
            // the pair loop.
            if (i % 2 != 0) {
                i--;
                cArr2[i] = (char) (charArray[i] - b);
            }
            // The loop consumes two chars per step from index 0 until it reaches i.
            if (i > 1) {
                DigraphDecodeState.index = 0;
                while (DigraphDecodeState.index < i) {
                    DigraphDecodeState.charA = charArray[DigraphDecodeState.index];
                    DigraphDecodeState.charB = charArray[DigraphDecodeState.index + 1];
                    // Identical chars skip the table, and both are shifted down by b. The stored
                    // two-char input here has equal chars, so it takes this branch.
                    if (DigraphDecodeState.charA == DigraphDecodeState.charB) {
                        cArr2[DigraphDecodeState.index] = (char) (DigraphDecodeState.charA - b);
                        cArr2[DigraphDecodeState.index + 1] = (char) (DigraphDecodeState.charB - b);
                    } else {
                        // Each char becomes a grid cell with row ch / radix and column ch % radix,
                        // looked up at row * radix + column.
                        DigraphDecodeState.rowA = DigraphDecodeState.charA / c;
                        DigraphDecodeState.colA = DigraphDecodeState.charA % c;
                        DigraphDecodeState.rowB = DigraphDecodeState.charB / c;
                        DigraphDecodeState.colB = DigraphDecodeState.charB % c;
                        // In the same column, rows move back one with wrap-around. With radix 1,
                        // distinct chars always land here and both map to alphabet[0].
                        if (DigraphDecodeState.colA == DigraphDecodeState.colB) {
                            DigraphDecodeState.rowA = ((DigraphDecodeState.rowA + c) - 1) % c;
                            DigraphDecodeState.rowB = ((DigraphDecodeState.rowB + c) - 1) % c;
                            int i1 = (DigraphDecodeState.rowA * c) + DigraphDecodeState.colA;
                            int i2 = (DigraphDecodeState.rowB * c) + DigraphDecodeState.colB;
                            cArr2[DigraphDecodeState.index] = cArr[i1];
                            cArr2[DigraphDecodeState.index + 1] = cArr[i2];
                        } else if (DigraphDecodeState.rowA == DigraphDecodeState.rowB) {
                            // In the same row, columns move back one with wrap-around.
                            DigraphDecodeState.colA = ((DigraphDecodeState.colA + c) - 1) % c;
                            DigraphDecodeState.colB = ((DigraphDecodeState.colB + c) - 1) % c;
                            int i1 = (DigraphDecodeState.rowA * c) + DigraphDecodeState.colA;
                            int i2 = (DigraphDecodeState.rowB * c) + DigraphDecodeState.colB;
                            cArr2[DigraphDecodeState.index] = cArr[i1];
                            cArr2[DigraphDecodeState.index + 1] = cArr[i2];
                        } else {
                            // Otherwise the two columns are swapped, which takes the opposite
                            // corners of the rectangle.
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
