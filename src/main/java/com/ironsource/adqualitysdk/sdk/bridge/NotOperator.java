/*
 * Logical negation node: evaluate resolves the single operand, converts it with asBoolean and
 * inverts that value. toString prefixes the operand's text with a symbol produced by decode.
 * decode reads a one-entry char table in reverse byte order and subtracts tableShift. It keeps its
 * counters in the shared CounterHolder under CounterHolder.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.widget.ExpandableListView;

public final class NotOperator extends Expression {
    private static int branchOffset = 1;
    private static int branchCounter;
    private static int tableShift = 59;
    private static boolean decodeChars = true;
    private static boolean decodeBytes = true;
    private static char[] cipherTable = {'\\'};
    /**
     * Set once by the constructor; evaluate dereferences it, so a null operand throws
     * NullPointerException there, while toString just prints null.
     */
    private Expression operand;

    public NotOperator(Expression operand, ScriptToken token) {
        super(token);
        this.operand = operand;
    }

    @Override
    public final HandlerResult evaluate(HandlerRequest request, EvalContext context) {
        // XOR with true is the same as logical not, so an operand whose asBoolean is true yields
        // false.
        return new HandlerResult(this.operand.resolve(request, context).asBoolean() ^ true);
    }

    @Override
    public final String toString() {
        // The offset passed to decode is 127 plus a value from getPackedPositionGroup; the
        // interned symbol comes first, then the operand's own toString.
        String text = (new StringBuilder()).append(decode(null, null, ExpandableListView.getPackedPositionGroup(0L) + 127, "\u0081").intern()).append(this.operand).toString();
        int step = branchCounter + 35;
        branchOffset = step % 128;
        int parity = step % 2;
        return text;
    }

    // Rebuilds a string by reading the cipher table in reverse order of the given codes.
    private static String decode(int[] codes, String text, int offset, String encoded) {
        try {
            byte[] bytes = encoded != null ? encoded.getBytes("ISO-8859-1") : null;
            char[] textChars = text != null ? text.toCharArray() : null;
            String result;
            // CounterHolder fields are static and shared with other decoders, so
            // every read and write stays inside this lock.
            synchronized (CounterHolder.lock) {
                char[] table = cipherTable;
                int shift = tableShift;
                // decodeBytes starts true and is never reassigned in this class, so the byte path
                // runs and returns early.
                if (decodeBytes) {
                    char[] chars = new char[CounterHolder.secondaryCount = bytes.length];
                    CounterHolder.primaryCount = 0;
                    while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                        // Bytes are read last to first, shifted by offset to form the table index,
                        // and tableShift is subtracted from each entry; an out-of-range index
                        // throws and is rethrown by the catch.
                        chars[CounterHolder.primaryCount] = (char) (table[bytes[CounterHolder.secondaryCount - 1 - CounterHolder.primaryCount] + offset] - shift);
                        CounterHolder.primaryCount++;
                    }
                    return new String(chars);
                }

                if (decodeChars) {
                    char[] chars = new char[CounterHolder.secondaryCount = textChars.length];
                    CounterHolder.primaryCount = 0;
                    while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                        // The text path reads chars backwards in the same way but subtracts the
                        // offset from each code.
                        chars[CounterHolder.primaryCount] = (char) (table[textChars[CounterHolder.secondaryCount - 1 - CounterHolder.primaryCount] - offset] - shift);
                        CounterHolder.primaryCount++;
                    }
                    return new String(chars);
                }

                char[] chars = new char[CounterHolder.secondaryCount = codes.length];
                CounterHolder.primaryCount = 0;
                while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                    // The codes path mirrors the text path, using the supplied int array as
                    // indices.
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
     * Lets checked exceptions from getBytes escape undeclared; the return type lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
