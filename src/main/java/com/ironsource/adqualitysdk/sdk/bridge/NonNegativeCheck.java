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
        synchronized (DecodeState2.lock) {
            char[] cArr = alphabet;
            char c = radix;
            char[] cArr2 = new char[i];
            if (i % 2 != 0) {
                i--;
                cArr2[i] = (char) (charArray[i] - b);
            }
            if (i > 1) {
                DecodeState2.index = 0;
                while (DecodeState2.index < i) {
                    DecodeState2.charA = charArray[DecodeState2.index];
                    DecodeState2.charB = charArray[DecodeState2.index + 1];
                    if (DecodeState2.charA == DecodeState2.charB) {
                        cArr2[DecodeState2.index] = (char) (DecodeState2.charA - b);
                        cArr2[DecodeState2.index + 1] = (char) (DecodeState2.charB - b);
                    } else {
                        DecodeState2.rowA = DecodeState2.charA / c;
                        DecodeState2.colA = DecodeState2.charA % c;
                        DecodeState2.rowB = DecodeState2.charB / c;
                        DecodeState2.colB = DecodeState2.charB % c;
                        if (DecodeState2.colA == DecodeState2.colB) {
                            DecodeState2.rowA = ((DecodeState2.rowA + c) - 1) % c;
                            DecodeState2.rowB = ((DecodeState2.rowB + c) - 1) % c;
                            int i1 = (DecodeState2.rowA * c) + DecodeState2.colA;
                            int i2 = (DecodeState2.rowB * c) + DecodeState2.colB;
                            cArr2[DecodeState2.index] = cArr[i1];
                            cArr2[DecodeState2.index + 1] = cArr[i2];
                        } else if (DecodeState2.rowA == DecodeState2.rowB) {
                            DecodeState2.colA = ((DecodeState2.colA + c) - 1) % c;
                            DecodeState2.colB = ((DecodeState2.colB + c) - 1) % c;
                            int i1 = (DecodeState2.rowA * c) + DecodeState2.colA;
                            int i2 = (DecodeState2.rowB * c) + DecodeState2.colB;
                            cArr2[DecodeState2.index] = cArr[i1];
                            cArr2[DecodeState2.index + 1] = cArr[i2];
                        } else {
                            int i1 = (DecodeState2.rowA * c) + DecodeState2.colB;
                            int i2 = (DecodeState2.rowB * c) + DecodeState2.colA;
                            cArr2[DecodeState2.index] = cArr[i1];
                            cArr2[DecodeState2.index + 1] = cArr[i2];
                        }
                    }
                    DecodeState2.index += 2;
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
