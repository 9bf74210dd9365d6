/*
 * Subtraction for numeric script expressions: apply picks double, long or int arithmetic from the
 * operand types. getSymbol builds the operator text with decode, a running-sum decoder. Its
 * arguments come from the signs of Android values (elapsed realtime, a colour channel, a
 * TypedValue fraction, the zoom controls timeout) combined with large constant bases in static
 * fields. decode keeps its scratch state in the shared StateHolder, so each call holds
 * StateHolder.lock for its whole run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

public final class SubtractOperator extends NumericOperation {
    private static int branchCounter;
    private static int branchOffset = 1;
    private static int charBase = -2054232479;
    private static int positionBase = -1483683844;
    private static short[] shortTable;
    private static int lengthBase = 48;
    private static byte[] byteTable = {-47};

    public SubtractOperator(Expression left, Expression right, ScriptToken token) {
        super(left, right, token);
    }

    @Override
    public final Number apply(Number left, Number right) {
        int step = branchCounter + 19;
        branchOffset = step % 128;
        // A Double left operand selects double subtraction, e.g. 5.5 - 2 gives 3.5.
        if (step % 2 == 0) {
            boolean leftIsDouble = left instanceof Double;
            ((SubtractOperator) null).superHashCode();
            if (leftIsDouble) {
                return left.doubleValue() - right.doubleValue();
            }
        } else if (left instanceof Double) {
            return left.doubleValue() - right.doubleValue();
        }

        // With no Double present, a Long on either side selects long arithmetic, so 10L - 3 gives
        // 7L.
        if (!(right instanceof Double)) {
            if (!(left instanceof Long)) {
                int next = branchCounter + 111;
                branchOffset = next % 128;
                int parity = next % 2;
                if (!(right instanceof Long)) {
                    // int subtraction wraps on overflow, so Integer.MIN_VALUE - 1 gives
                    // Integer.MAX_VALUE; Float or Short operands are narrowed with intValue first.
                    return left.intValue() - right.intValue();
                }
            }
            Long result = left.longValue() - right.longValue();
            int next = branchOffset + 11;
            branchCounter = next % 128;
            int parity = next % 2;
            return result;
        }
        // A Double on the right with a non-Double left still uses double subtraction.
        return left.doubleValue() - right.doubleValue();
    }

    @Override
    public final String getSymbol() {
        int step = branchCounter + 27;
        branchOffset = step % 128;
        int parity = step % 2;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The sign of elapsedRealtime is subtracted from the constant, and decode adds charBase to
        // this seed to form the first character.
        int charSeed = 2054232525 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        short delta = (short) (64 - Color.blue(0));
        // decode adds this to lengthBase, and if the sum is -1, decode reads the length from the
        // table instead.
        int lengthSeed = TextUtils.lastIndexOf("", '0', 0) - 48;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The sign of the fraction shifts the table position, and the sign of the zoom timeout
        // sets the XOR key byte; the result is interned.
        String operator = decode(charSeed, delta, lengthSeed, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1483683844,
                (byte) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))).intern();
        int next = branchCounter + 41;
        branchOffset = next % 128;
        int nextParity = next % 2;
        return operator;
    }

    // Rebuilds a string where each character is the previous one plus a keyed table delta.
    private static String decode(int charSeed, short delta, int lengthSeed, int position, byte key) {
        String result;
        // StateHolder is static and shared, so all of its fields are used only under this
        // lock.
        synchronized (StateHolder.lock) {
            StringBuilder builder = new StringBuilder();
            // A length of -1 means the real length is read from the table at
            // positionBase+position, with byteTable taking priority over shortTable.
            int length = lengthSeed + lengthBase;
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                if (byteTable != null) {
                    // The cast to byte means the entry plus lengthBase has to fit in -128..127,
                    // and positionBase+position has to fall inside the table.
                    length = (byte) (byteTable[positionBase + position] + lengthBase);
                } else {
                    length = (short) (shortTable[positionBase + position] + lengthBase);
                }
            }

            // A zero or negative length skips the loop and returns an empty string.
            if (length > 0) {
                // primaryCount starts at the last delta slot and counts down; when the length came
                // from the table, the extra 1 makes the deltas occupy the slots just after that
                // length entry.
                StateHolder.primaryCount = position + length - 2 + positionBase + (lengthFromTable ? 1 : 0);
                StateHolder.flagByte = key;
                // The first character is charSeed+charBase cut to 16 bits, and secondaryCount
                // starts at 1 to count it.
                StateHolder.primaryChar = (char) (charSeed + charBase);
                builder.append(StateHolder.primaryChar);
                StateHolder.secondaryChar = StateHolder.primaryChar;
                StateHolder.secondaryCount = 1;

                while (StateHolder.secondaryCount < length) {
                    if (byteTable != null) {
                        byte entry = byteTable[StateHolder.primaryCount--];
                        // Each character is the previous one plus (entry+delta, narrowed to byte)
                        // XOR key, e.g. previous 97 with entry+delta 3 and key 0 gives 100.
                        StateHolder.primaryChar = (char) (StateHolder.secondaryChar + ((byte) (entry + delta) ^ StateHolder.flagByte));
                    } else {
                        short entry = shortTable[StateHolder.primaryCount--];
                        StateHolder.primaryChar = (char) (StateHolder.secondaryChar + ((short) (entry + delta) ^ StateHolder.flagByte));
                    }

                    builder.append(StateHolder.primaryChar);
                    StateHolder.secondaryChar = StateHolder.primaryChar;
                    StateHolder.secondaryCount++;
                }
            }

            result = builder.toString();
        }

        return result;
    }

    // Invoked on a null reference to raise a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
