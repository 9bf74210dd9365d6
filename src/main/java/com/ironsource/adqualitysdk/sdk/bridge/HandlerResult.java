/*
 * Carries the value that an expression or statement produces, plus three flags marking a return,
 * break or continue so that enclosing code can react. getValue reads the value as it is, asBoolean
 * reduces it to a truth value, and asNumber narrows it to a boxed number. The setters return the
 * same instance, so a result can be flagged where it is built. toString wraps string values in
 * delimiters decoded by decryptString and prints any other value directly.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class HandlerResult {
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * These are the round keys for decryptString; each call works on a clone, so this array itself
     * is not altered.
     */
    private static int[] keySchedule = {};

    private Object value;
    // Set by a return, break or continue statement: blocks hand the result up, loops act on it.
    private boolean returning;
    private boolean breaking;
    private boolean continuing;

    /**
     * All three flags start false; only the setters change them.
     */
    public HandlerResult(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        counterA = (counterB + 111) % 128;
        Object result = value;
        counterB = (counterA + 21) % 128;
        if (counterB % 2 != 0) {
            ((HandlerResult) null).superHashCode();
        }
        return result;
    }

    public final boolean asBoolean() {
        // The truth rules are: null is false, a Boolean is itself, an Integer or Double is true
        // when nonzero, an empty String is false, and a non-null value of any type not tested here
        // is true. For example, a Double of -0.0 compares equal to 0.0 and so gives false.
        Object current = value;
        if (current == null) {
            counterA = (counterB + 113) % 128;
            return false;
        }
        if (current instanceof Boolean) {
            return (Boolean) current;
        }
        if (!(current instanceof Integer)) {
            if (value instanceof Long) {
                if (((Long) value).longValue() != 0L) {
                    counterB = (counterA + 41) % 128;
                    return counterB % 2 == 0;
                }
                return false;
            }
            if (value instanceof Double) {
                if (((Double) value).doubleValue() != 0.0) {
                    counterA = (counterB + 53) % 128;
                    return true;
                }
                return false;
            }
            if (value instanceof String) {
                if (TextUtils.isEmpty((String) value)) {
                    return false;
                }
                counterB = (counterA + 37) % 128;
                if (counterB % 2 != 0) {
                    return false;
                }
            }
            return true;
        }
        if (((Integer) value).intValue() != 0) {
            counterA = (counterB + 33) % 128;
            return true;
        }
        return false;
    }

    public final Number asNumber() {
        // Only Integer, Long and Double values come back, and they keep their type. Anything else,
        // including a numeric String or a Boolean, yields null, so callers must check for null
        // before doing arithmetic.
        if (!(value instanceof Integer)) {
            if (!(value instanceof Long)) {
                if (value instanceof Double) {
                    counterB = (counterA + 11) % 128;
                    return (Double) value;
                }
                return null;
            }
            Long longValue = (Long) value;
            counterB = (counterA + 89) % 128;
            return longValue;
        }
        counterA = (counterB + 93) % 128;
        boolean crash = counterA % 2 == 0;
        Integer intValue = (Integer) value;
        if (crash) {
            ((HandlerResult) null).superHashCode();
        }
        return intValue;
    }

    public final boolean isReturning() {
        counterB = (counterA + 105) % 128;
        boolean result = returning;
        counterA = (counterB + 75) % 128;
        if (counterA % 2 == 0) {
            int crash = 31 / 0;
        }
        return result;
    }

    /**
     * Returns this, so a caller can flag a result and pass it on in one expression.
     */
    public final HandlerResult setReturning(boolean returning) {
        counterB = (counterA + 87) % 128;
        this.returning = returning;
        counterA = (counterB + 25) % 128;
        if (counterA % 2 == 0) {
            ((HandlerResult) null).superHashCode();
        }
        return this;
    }

    public final boolean isBreaking() {
        counterA = (counterB + 115) % 128;
        boolean result = breaking;
        counterB = (counterA + 73) % 128;
        return result;
    }

    public final HandlerResult setBreaking() {
        counterA = (counterB + 95) % 128;
        breaking = true;
        counterA = (counterB + 11) % 128;
        if (counterA % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return this;
    }

    public final boolean isContinuing() {
        counterB = (counterA + 11) % 128;
        boolean result = continuing;
        if (counterB % 2 != 0) {
            ((HandlerResult) null).superHashCode();
        }
        counterB = (counterA + 33) % 128;
        return result;
    }

    public final HandlerResult setContinuing() {
        counterA = (counterB + 61) % 128;
        continuing = counterA % 2 != 0;
        counterA = (counterB + 107) % 128;
        return this;
    }

    @Override
    public final String toString() {
        counterA = (counterB + 29) % 128;
        boolean isString;
        if (counterA % 2 == 0) {
            isString = value instanceof String;
            ((HandlerResult) null).superHashCode();
        } else {
            isString = value instanceof String;
        }
        if (isString) {
            // A String value is wrapped between two decoded delimiter strings, so it prints
            // differently from a number with the same digits.
            return new StringBuilder()
                    .append(decryptString(new int[]{1380841351, -1069493769}, 1 - View.MeasureSpec.getMode(0)).intern())
                    .append(value)
                    .append(decryptString(new int[]{1380841351, -1069493769}, (ViewConfiguration.getTapTimeout() >> 16) + 1).intern())
                    .toString();
        }
        // StringBuilder.append turns a null value into the text null and calls toString on any
        // other value.
        String text = new StringBuilder().append(value).toString();
        counterA = (counterB + 31) % 128;
        if (counterA % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return text;
    }

    // Decodes an obfuscated string packed as pairs of ints.
    private static String decryptString(int[] code, int length) {
        String result;
        // IntCodec.index, left and right are shared static fields, so the lock keeps concurrent
        // decodes from mixing their state.
        synchronized (IntCodec.lock) {
            char[] block = new char[4];
            // There are two output chars per input int, and the string is later cut to length. The
            // code array must have an even length, because each step reads code[index + 1].
            char[] output = new char[code.length << 1];
            int[] keys = (int[]) keySchedule.clone();
            IntCodec.index = 0;
            while (IntCodec.index < code.length) {
                // Each int is split into its high and low 16 bits, and the four chars are then
                // rejoined into two 32-bit halves, left and right.
                block[0] = (char) (code[IntCodec.index] >> 16);
                block[1] = (char) code[IntCodec.index];
                block[2] = (char) (code[IntCodec.index + 1] >> 16);
                block[3] = (char) code[IntCodec.index + 1];
                IntCodec.left = (block[0] << 16) + block[1];
                IntCodec.right = (block[2] << 16) + block[3];
                IntCodec.reverse(keys);
                // In each of the sixteen rounds, left is XORed with the round key and passed
                // through IntCodec.substitute, that result is XORed into right, and then the
                // halves swap.
                for (int round = 0; round < 16; round++) {
                    IntCodec.right = IntCodec.substitute(IntCodec.left ^= keys[round]) ^ IntCodec.right;
                    int swap = IntCodec.left;
                    IntCodec.left = IntCodec.right;
                    IntCodec.right = swap;
                }
                // The last swap is undone, and keys[16] and keys[17] are XORed into right and left
                // before the halves are split back into four chars.
                int swap = IntCodec.left;
                IntCodec.left = IntCodec.right;
                IntCodec.right = swap;
                IntCodec.right = swap ^ keys[16];
                IntCodec.left ^= keys[17];
                block[0] = (char) (IntCodec.left >>> 16);
                block[1] = (char) IntCodec.left;
                block[2] = (char) (IntCodec.right >>> 16);
                block[3] = (char) IntCodec.right;
                IntCodec.reverse(keys);
                output[IntCodec.index << 1] = block[0];
                output[(IntCodec.index << 1) + 1] = block[1];
                output[(IntCodec.index << 1) + 2] = block[2];
                output[(IntCodec.index << 1) + 3] = block[3];
                // The index moves two ints per block, and that index doubled is where the block's
                // four chars start: index 2 writes output[4] to output[7].
                IntCodec.index += 2;
            }
            result = new String(output, 0, length);
        }
        return result;
    }

    // Invoked on a null reference to raise a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
