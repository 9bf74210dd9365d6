/*
 * Base for script expression nodes: each node turns a request and context into a HandlerResult,
 * and resolve keeps evaluating until the result is no longer another node. A node may carry a
 * source token, used for line numbers and error text. A private table decoder supplies the string
 * fragments for joining parts and describing a location, and it guards its shared counter with
 * DecodeState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class Expression {
    private static char[] encodedChars = {};
    /**
     * May be null; getLine then returns -1 and describe returns an empty string.
     */
    private ScriptToken location;

    public abstract HandlerResult evaluate(HandlerRequest request, EvalContext context);

    public Expression(ScriptToken location) {
        this.location = location;
    }

    // Keeps evaluating while the result is itself an expression.
    public final HandlerResult resolve(HandlerRequest request, EvalContext context) {
        Expression expression = this;
        while (true) {
            HandlerResult result = expression.evaluate(request, context);
            // A null result is returned as it is; only a value that is itself an Expression is
            // unwrapped, so that node runs next with the same request and context.
            if (result == null || !(result.getValue() instanceof Expression)) {
                return result;
            }
            expression = (Expression) result.getValue();
        }
    }

    /**
     * Writes the parts in order with a separator before every part but the first; String parts are
     * wrapped by a delimiter on both sides, and other parts use their own toString, so ["a", 3]
     * gives the wrapped a, the separator, then 3.
     */
    static String joinParts(Object[] parts) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Object part : parts) {
            if (!first) {
                sb.append(decodeString(true, new int[]{}, "\0\0").intern());
            }
            if (part instanceof String) {
                sb.append(decodeString(false, new int[]{}, "").intern());
                sb.append(part);
                sb.append(decodeString(false, new int[]{}, "").intern());
            } else {
                sb.append(part);
            }
            first = false;
        }
        return sb.toString();
    }

    public final int getLine() {
        return this.location != null ? this.location.getIndex() : -1;
    }

    public final String describe() {
        return this.location != null ? decodeString(true, new int[]{}, "").intern() + this.location : "";
    }

    // Decodes an obfuscated string constant from a slice of the char table.
    private static String decodeString(boolean reverse, int[] params, String mask) {
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("ISO-8859-1") : null;
            String result;
            synchronized (DecodeState.lock) {
                // params must hold at least four values: the offset and length of the table slice,
                // then the shift and the rotation used later.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(encodedChars, offset, chars, 0, length);
                if (maskBytes != null) {
                    char[] unmasked = new char[length];
                    // The index is static state shared between callers, which is why the whole
                    // decode runs under the lock.
                    DecodeState.index = 0;
                    char previous = '\0';
                    while (DecodeState.index < length) {
                        if (maskBytes[DecodeState.index] == 1) {
                            // Each output char is twice the stored char plus the mask bit, minus
                            // the previous output char; stored 3 then 5 with bits 1 then 0 gives 7
                            // then 3.
                            unmasked[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) + 1 - previous);
                        } else {
                            unmasked[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                        }
                        previous = unmasked[DecodeState.index];
                        DecodeState.index++;
                    }
                    chars = unmasked;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab.
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
                        DecodeState.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        chars[DecodeState.index] = (char) (chars[DecodeState.index] - shift);
                        DecodeState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable th) {
            // Any failure, such as a slice outside the table, is rethrown unchecked.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to the erased type parameter lets a checked throwable escape without a throws
     * clause; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
