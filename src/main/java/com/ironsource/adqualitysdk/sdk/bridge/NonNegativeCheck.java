package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.widget.ExpandableListView;

public final class NonNegativeCheck extends UnsupportedComparison {
    private static char radix = (char) 2;
    private static char[] alphabet = {'>', '=', '?', '@'};
    private static int counterA = 0;
    private static int counterB = 1;

    public NonNegativeCheck(Expression left, Expression right, ScriptToken token) {
        super(left, right, token);
    }

    @Override
    final boolean test(int comparison) {
        int i1 = counterB + 75;
        counterA = i1 % 128;
        if (i1 % 2 == 0) {
            if (comparison >= 0) {
                return true;
            }
        } else {
            ((NonNegativeCheck) null).superHashCode();
            int i2 = comparison >= 0 ? 0 : 1;
            if (i2 != 1) {
                return true;
            }
        }
        int i2 = counterB + 47;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return false;
    }

    @Override
    public final String getSymbol() {
        int i = counterA + 25;
        counterB = i % 128;
        byte b;
        int i1;
        if (i % 2 != 0) {
            b = (byte) (12 - ExpandableListView.getPackedPositionChild(0L));
            i1 = ImageFormat.getBitsPerPixel(0) + 3;
        } else {
            b = (byte) (29 << ExpandableListView.getPackedPositionChild(0L));
            i1 = ImageFormat.getBitsPerPixel(1) + 2;
        }
        return decodeString(b, "\u0001\u0000", i1).intern();
    }

    // Decodes an obfuscated string by character pairs over the alphabet table
    private static String decodeString(byte b, String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        String result;
        synchronized (DigraphDecodeState.lock) {
            char[] cArr = alphabet;
            char c = radix;
            char[] cArr2 = new char[i];
            if (i % 2 != 0) {
                i--;
                cArr2[i] = (char) (charArray[i] - b);
            }
            if (i > 1) {
                DigraphDecodeState.index = 0;
                while (DigraphDecodeState.index < i) {
                    DigraphDecodeState.charA = charArray[DigraphDecodeState.index];
                    DigraphDecodeState.charB = charArray[DigraphDecodeState.index + 1];
                    if (DigraphDecodeState.charA == DigraphDecodeState.charB) {
                        cArr2[DigraphDecodeState.index] = (char) (DigraphDecodeState.charA - b);
                        cArr2[DigraphDecodeState.index + 1] = (char) (DigraphDecodeState.charB - b);
                    } else {
                        DigraphDecodeState.rowA = DigraphDecodeState.charA / c;
                        DigraphDecodeState.colA = DigraphDecodeState.charA % c;
                        DigraphDecodeState.rowB = DigraphDecodeState.charB / c;
                        DigraphDecodeState.colB = DigraphDecodeState.charB % c;
                        if (DigraphDecodeState.colA == DigraphDecodeState.colB) {
                            DigraphDecodeState.rowA = ((DigraphDecodeState.rowA + c) - 1) % c;
                            DigraphDecodeState.rowB = ((DigraphDecodeState.rowB + c) - 1) % c;
                            int i1 = (DigraphDecodeState.rowA * c) + DigraphDecodeState.colA;
                            int i2 = (DigraphDecodeState.rowB * c) + DigraphDecodeState.colB;
                            cArr2[DigraphDecodeState.index] = cArr[i1];
                            cArr2[DigraphDecodeState.index + 1] = cArr[i2];
                        } else if (DigraphDecodeState.rowA == DigraphDecodeState.rowB) {
                            DigraphDecodeState.colA = ((DigraphDecodeState.colA + c) - 1) % c;
                            DigraphDecodeState.colB = ((DigraphDecodeState.colB + c) - 1) % c;
                            int i1 = (DigraphDecodeState.rowA * c) + DigraphDecodeState.colA;
                            int i2 = (DigraphDecodeState.rowB * c) + DigraphDecodeState.colB;
                            cArr2[DigraphDecodeState.index] = cArr[i1];
                            cArr2[DigraphDecodeState.index + 1] = cArr[i2];
                        } else {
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

    private int superHashCode() {
        return super.hashCode();
    }
}
