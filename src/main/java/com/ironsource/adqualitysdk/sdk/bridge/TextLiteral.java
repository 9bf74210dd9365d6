/*
 * Represents a string constant in the script tree. The value goes through KeyUtil.intern before
 * the Literal base stores it with its source token, and toString wraps the base text between two
 * encoded fragments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class TextLiteral extends Literal<String> {
    public TextLiteral(final String value, final ScriptToken token) {
        // Interning happens once here, at construction, rather than on each use of the literal.
        super(KeyUtil.intern(value), token);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(dec("", -ExpandableListView.getPackedPositionChild(0L)).intern());
        sb.append(super.toString());
        sb.append(dec("", 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());
        final String string = sb.toString();
        int i = sequence + 25;
        cursor = i % 128;
        return string;
    }

    /**
     * These four 16-bit words are the round keys used by dec.
     */
    private static char key1 = '\u676b';
    private static char key2 = '\ud9dd';
    private static char key3 = '\uf1d9';
    private static char key4 = '\u457f';
    private static int sequence = 1;
    private static int cursor = 0;

    // Decodes an obfuscated string with a 16-round block cipher, keeping the first off characters.
    private static String dec(final String str, final int off) {
        char[] value;
        if (str != null) {
            value = str.toCharArray();
        } else {
            value = (char[])(Object)str;
        }
        // The input is read two characters at a time, so its length must be even, or value[index +
        // 1] runs past the end of the array.
        synchronized (DecodeState.lock) {
            final char[] out = new char[value.length];
            for (DecodeState.index = 0; DecodeState.index < value.length; DecodeState.index += 2) {
                final char[] v = {
                        value[DecodeState.index],
                        value[DecodeState.index + 1],
                };
                int sum = 58224;
                // Each of the 16 rounds updates the second character from the first, then the
                // first from the second, while sum starts at 58224 and falls by 40503 per round;
                // stores back into char keep only 16 bits.
                for (int i = 0; i < 16; ++i) {
                    v[1] -= (v[0] + sum ^ (v[0] << 4) + key1 ^ (v[0] >>> 5) + key2);
                    v[0] -= (v[1] + sum ^ (v[1] << 4) + key3 ^ (v[1] >>> 5) + key4);
                    sum -= 40503;
                }
                out[DecodeState.index] = v[0];
                out[DecodeState.index + 1] = v[1];
            }
            // Only the first off characters are returned, and off must not exceed the input
            // length.
            return new String(out, 0, off);
        }
    }
}
