/*
 * Comparison base whose non-numeric fallback always throws, so only operands that BigDecimal can
 * parse reach a result; the error text comes from a private decoder that works on pairs of ints.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

public abstract class UnsupportedComparison extends ComparisonOperation {
    private static int[] cipherKeys = {};

    public UnsupportedComparison(Expression left, Expression right, ScriptToken location) {
        super(left, right, location);
    }

    @Override
    final boolean compareObjects(Object left, Object right) {
        // The message is a decoded prefix, the left value, a decoded middle part and the right
        // value; through string concatenation, a null operand shows as null.
        throw new RuntimeException(decodeChars(new int[]{}, 15 - TextUtils.indexOf("", "", 0, 0)).intern() + left
                + decodeChars(new int[]{}, TextUtils.lastIndexOf("", '0', 0) + 6).intern() + right);
    }

    // Decodes an obfuscated string constant packed as pairs of ints.
    private static String decodeChars(int[] ints, int length) {
		synchronized (IntCodec.lock) {
			char[] chars = new char[4];
			char[] result = new char[(ints.length << 1)];
			// Works on a clone, so the reversals below never reorder cipherKeys itself; the clone
			// is reversed before each block and again after it, which restores its order for the
			// next block.
			int[] keys = cipherKeys.clone();
			IntCodec.index = 0;
			while (IntCodec.index < ints.length) {
				// Each step reads two ints, so ints needs an even length.
				chars[0] = (char) (ints[IntCodec.index] >> 16);
				chars[1] = (char) ints[IntCodec.index];
				chars[2] = (char) (ints[IntCodec.index + 1] >> 16);
				chars[3] = (char) ints[IntCodec.index + 1];
				IntCodec.left = (chars[0] << 16) + chars[1];
				IntCodec.right = (chars[2] << 16) + chars[3];

				IntCodec.reverse(keys);
				for (int j = 0; j < 16; j++) {
					// Sixteen rounds: left is mixed with a key, passed through substitute and
					// folded into right, and then the two halves swap.
					IntCodec.right = IntCodec.substitute(IntCodec.left ^= keys[j]) ^ IntCodec.right;
					int tmp = IntCodec.left;
					IntCodec.left = IntCodec.right;
					IntCodec.right = tmp;
				}

				//swap
				int tmp = IntCodec.left;
				IntCodec.left = IntCodec.right;
				// Keys 16 and 17 mix into the final halves, so keys needs at least 18 entries.
				IntCodec.right = tmp ^ keys[16];
				IntCodec.left ^= keys[17];

				chars[0] = (char) (IntCodec.left >>> 16);
				chars[1] = (char) IntCodec.left;
				chars[2] = (char) (IntCodec.right >>> 16);
				chars[3] = (char) IntCodec.right;
				IntCodec.reverse(keys);
				result[(IntCodec.index << 1)] = chars[0];
				result[(IntCodec.index << 1) + 1] = chars[1];
				result[(IntCodec.index << 1) + 2] = chars[2];
				result[(IntCodec.index << 1) + 3] = chars[3];
				IntCodec.index += 2;
			}
			// Each int pair yields four chars, so three pairs give 12 chars, and length 9 keeps
			// the first nine.
			return new String(result, 0, length);
		}
	}
}
