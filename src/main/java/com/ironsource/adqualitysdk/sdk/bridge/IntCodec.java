/*
 * Reverses int arrays in place and mixes a 32-bit value through the four lookup tables held by
 * CodecTable.INSTANCE.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class IntCodec {

    public final static Object lock = new Object();

    public static int index;
    public static int left;
    public static int right;

    public static void reverse(int[] values)
    {
        // Swaps mirrored pairs up to the midpoint; for length 5 it swaps 0↔4 and 1↔3, leaving the
        // middle element untouched.
        for (int i = 0; i < values.length / 2; ++i)
        {
            // Keep it aside
            int tmp = values[i];
            // The last goes first
            values[i] = values[values.length - i - 1];
            // What was first goes last
            values[values.length - i - 1] = tmp;
        }
    }

    public static int substitute(int value)
    {
        // Splits value into four bytes, high byte first, so 0x01020304 indexes tables 0 to 3 at 1,
        // 2, 3 and 4; the unsigned >>> 24 needs no mask, and int sums wrap on overflow.
        return ((CodecTable.INSTANCE.sBoxes[0][value >>> 24] + CodecTable.INSTANCE.sBoxes[1][value >>> 16 & 255]) ^ CodecTable.INSTANCE.sBoxes[2][value >>> 8 & 255]) + CodecTable.INSTANCE.sBoxes[3][value & 255];
    }

}
