/*
 * Script node for a name: evaluating it looks the stored text up through the request instead of
 * returning the text itself, and a failed lookup is logged and yields a null result. Equality,
 * hashing and toString all use the stored text. A private table decoder, which shares
 * DecodeState.lock with the decoder in Expression, supplies the prefix of the log message.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class StringExpression extends Expression {
    private static char[] encodedChars = {};
    private String value;

    public StringExpression(String value, ScriptToken location) {
        super(location);
        // Stored after KeyUtil.intern; equals, hashCode and toString all use this stored form.
        this.value = KeyUtil.intern(value);
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final HandlerResult evaluate(HandlerRequest request, EvalContext context) {
        try {
            // The result holds whatever request.lookup returns for this text, not the text itself.
            return new HandlerResult(request.lookup(getValue()));
        } catch (Exception e) {
            // The message joins a decoded prefix, this name and its location; evaluation then
            // carries on with a null value instead of passing the exception up.
            AdLog.logErrorWithThrowable(context.getTag(), decodeString3(true, new int[]{}, "").intern() + this + describe(), e);
            return new HandlerResult(null);
        }
    }

    @Override
    public final String toString() {
        return getValue();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StringExpression that = (StringExpression) o;
        // Two nodes match when their stored text matches; the source location plays no part.
        return this.value.equals(that.value);
    }

    @Override
    public final int hashCode() {
        return this.value != null ? this.value.hashCode() : 0;
    }

    // Decodes an obfuscated string constant from a slice of the char table.
    private static String decodeString3(boolean reverse, int[] params, String mask) {
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("ISO-8859-1") : null;
            String result;
            synchronized (DecodeState.lock) {
                // Four params are needed: slice offset, slice length, shift and rotation, in that
                // order.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(encodedChars, offset, chars, 0, length);
                if (maskBytes != null) {
                    char[] unmasked = new char[length];
                    DecodeState.index = 0;
                    char previous = '\0';
                    while (DecodeState.index < length) {
                        // A mask bit of 1 adds one; either way the previous output char is
                        // subtracted, so each char depends on all the chars before it.
                        if (maskBytes[DecodeState.index] == 1) {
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
                    // Left rotation: the last rest chars move to the front and the first rotation
                    // chars move to the end.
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
                        // Subtracts shift from every char; a shift of 0 or less skips this step.
                        chars[DecodeState.index] = (char) (chars[DecodeState.index] - shift);
                        DecodeState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Rethrows any throwable unchecked through the erased type parameter.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
