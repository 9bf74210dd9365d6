/*
 * Remainder operator for numeric script expressions: apply picks double, long or int arithmetic
 * from the operand types and then uses Java's % at that width. getSymbol returns the operator
 * text, which the private decode routine rebuilds at runtime from a one-entry char table. decode
 * keeps its loop counters in the static CounterHolder, which other decoders also use, so the whole
 * routine runs under CounterHolder.lock. The branchCounter and branchOffset fields are updated on
 * calls and their parity chooses between paired code paths.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

public final class ModuloOperator extends NumericOperation {
    private static int branchOffset = 1;
    private static int branchCounter;
    private static boolean decodeChars = true;
    private static int tableShift = 37;
    private static boolean decodeBytes = true;
    private static char[] cipherTable = {'J'};

    public ModuloOperator(Expression left, Expression right, ScriptToken token) {
        super(left, right, token);
    }

    @Override
    public final Number apply(Number left, Number right) {
        // A Double on either side selects floating remainder, e.g. 7.5 % 2 gives 1.5; the result
        // keeps the dividend's sign, and a zero divisor gives NaN instead of throwing.
        if (left instanceof Double || right instanceof Double) {
            return left.doubleValue() % right.doubleValue();
        }
        if (!(left instanceof Long)) {
            int step = branchCounter + 59;
            branchOffset = step % 128;
            // With no Double present, a Long on the right still promotes both sides to long, so 10
            // % 3L yields 1L.
            if (step % 2 == 0) {
                boolean rightIsLong = right instanceof Long;
                ((ModuloOperator) null).superHashCode();
                if (rightIsLong) {
                    return left.longValue() % right.longValue();
                }
            } else if (right instanceof Long) {
                return left.longValue() % right.longValue();
            }

            // Any other Number type, such as Float or Short, is narrowed by intValue first; a zero
            // divisor throws ArithmeticException, and -7 % 3 yields -1 because Java truncates
            // toward zero.
            Integer result = left.intValue() % right.intValue();
            step = branchOffset + 101;
            branchCounter = step % 128;
            if (step % 2 != 0) {
                int trap = 11 / 0;
            }

            return result;
        }
        // A Long on the left reaches here only after the Double check, so long remainder applies
        // whatever the right operand's type is.
        return left.longValue() % right.longValue();
    }

    @Override
    public final String getSymbol() {
        int step = branchCounter + 41;
        branchOffset = step % 128;
        // Both parity branches compute the offset from constants and an Android call; interning
        // lets repeated calls share one String instance.
        String operator = decode(null, null,
                step % 2 == 0 ? 63 >> TextUtils.indexOf("", "", 0, 1)
                : 127 - TextUtils.indexOf("", "", 0, 0), "\u0081").intern();
        int next = branchCounter + 43;
        branchOffset = next % 128;
        int parity = next % 2;
        return operator;
    }

    // Rebuilds a string by reading the cipher table in reverse order of the given codes.
    private static String decode(int[] codes, String text, int offset, String encoded) {
        try {
            // ISO-8859-1 turns each char below 256 into one byte, but bytes are signed, so chars
            // 128 to 255 become negative and the offset must bring them back to a valid table
            // index.
            byte[] bytes = encoded != null ? encoded.getBytes("ISO-8859-1") : null;
            char[] textChars = text != null ? text.toCharArray() : null;
            String result;
            // CounterHolder is static and shared with other decoders, so all of its use
            // stays under this lock.
            synchronized (CounterHolder.lock) {
                char[] table = cipherTable;
                int shift = tableShift;
                // decodeBytes starts true and nothing in this class reassigns it, so the byte path
                // runs and returns before the other two paths.
                if (decodeBytes) {
                    // secondaryCount holds the output length and primaryCount the write position;
                    // the read index secondaryCount-1-primaryCount walks the source backwards, so
                    // the output comes out reversed.
                    char[] chars = new char[CounterHolder.secondaryCount = bytes.length];
                    CounterHolder.primaryCount = 0;
                    while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                        // An index outside cipherTable throws ArrayIndexOutOfBoundsException,
                        // which the catch below rethrows unchanged.
                        chars[CounterHolder.primaryCount] = (char) (table[bytes[CounterHolder.secondaryCount - 1 - CounterHolder.primaryCount] + offset] - shift);
                        CounterHolder.primaryCount++;
                    }
                    return new String(chars);
                }

                if (decodeChars) {
                    char[] chars = new char[CounterHolder.secondaryCount = textChars.length];
                    CounterHolder.primaryCount = 0;
                    while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                        // Same reversed walk over the text's chars, but the offset is subtracted
                        // here instead of added.
                        chars[CounterHolder.primaryCount] = (char) (table[textChars[CounterHolder.secondaryCount - 1 - CounterHolder.primaryCount] - offset] - shift);
                        CounterHolder.primaryCount++;
                    }
                    return new String(chars);
                }

                char[] chars = new char[CounterHolder.secondaryCount = codes.length];
                CounterHolder.primaryCount = 0;
                while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                    chars[CounterHolder.primaryCount] = (char) (table[codes[CounterHolder.secondaryCount - 1 - CounterHolder.primaryCount] - offset] - shift);
                    CounterHolder.primaryCount++;
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casting to the type parameter lets checked exceptions such as UnsupportedEncodingException
     * escape without a throws clause; the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Invoked on a null reference to raise a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
