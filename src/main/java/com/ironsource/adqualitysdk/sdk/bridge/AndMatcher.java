/*
 * Combines two sub-expressions with a short-circuit logical AND into a boolean HandlerResult, and
 * gets its operator symbol by running a stored character sequence through a static table. evaluate
 * resolves the left side first and resolves the right side only when the left converts to true.
 * getSymbol steps a static counter, picks a table offset from that counter's parity, and interns
 * what decodeAlt returns.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;

/**
 * Logical AND of two expressions, giving a boolean HandlerResult.
 */
public final class AndMatcher extends BinaryExpression {
    private static int offset = 150;
    private static char[] alphabet = {188};
    private static int opCounterA = 1;
    private static boolean flagA = true;
    private static int opCounterB = 0;
    private static boolean flagB = true;

    public AndMatcher(Expression left, Expression right, ScriptToken token) {
        super(left, right, token);
    }

    @Override
    public final HandlerResult evaluate(HandlerRequest request, EvalContext context) {
        // Java's && short-circuits, so when the left side is false the right expression is never
        // resolved and any side effects of resolving it are skipped.
        return new HandlerResult(getLeft().resolve(request, context).asBoolean() && getRight().resolve(request, context).asBoolean());
    }

    @Override
    public final String getSymbol() {
        // opCounterA is never assigned in this class, so i is 10 here. That is even, so the offset
        // passed is Color.blue(0) + 127, which is 127 because Color.blue takes the low byte of 0.
        int i = opCounterA + 9;
        opCounterB = i % 128;
        return decodeAlt(null, null, i % 2 != 0 ? 4 << Color.blue(0) : Color.blue(0) + 127, "\u0081\u0081").intern();
    }

    // Decodes an obfuscated string read backwards through the alphabet table
    private static String decodeAlt(int[] iArr, String str, int i, String str2) {
        try {
            byte[] bytes = str2 != null ? str2.getBytes("ISO-8859-1") : null;
            char[] charArray = str != null ? str.toCharArray() : null;
            String str3;
            // The loop counters are static CounterHolder fields, so the decode must hold this lock
            // to stop concurrent calls from sharing them.
            synchronized (CounterHolder.lock) {
                char[] cArr = alphabet;
                int i2 = offset;
                int i3;
                char[] cArr2;
                // flagA is true, so the byte path runs. Output char j reads input byte len-1-j,
                // which reverses the input, and maps it through alphabet[byte + i] - offset.
                if (flagA) {
                    CounterHolder.secondaryCount = bytes.length;
                    cArr2 = new char[CounterHolder.secondaryCount];
                    for (CounterHolder.primaryCount = 0; CounterHolder.primaryCount < CounterHolder.secondaryCount; CounterHolder.primaryCount = CounterHolder.primaryCount + 1) {
                        i3 = (CounterHolder.secondaryCount - 1) - CounterHolder.primaryCount;
                        cArr2[CounterHolder.primaryCount] = (char) (cArr[bytes[i3] + i] - i2);
                    }
                } else {
                    if (flagB) {
                        CounterHolder.secondaryCount = charArray.length;
                        cArr2 = new char[CounterHolder.secondaryCount];
                        for (CounterHolder.primaryCount = 0; CounterHolder.primaryCount < CounterHolder.secondaryCount; CounterHolder.primaryCount = CounterHolder.primaryCount + 1) {
                            i3 = (CounterHolder.secondaryCount - 1) - CounterHolder.primaryCount;
                            cArr2[CounterHolder.primaryCount] = (char) (cArr[charArray[i3] - i] - i2);
                        }
                    } else {
                        CounterHolder.secondaryCount = iArr.length;
                        cArr2 = new char[CounterHolder.secondaryCount];
                        for (CounterHolder.primaryCount = 0; CounterHolder.primaryCount < CounterHolder.secondaryCount; CounterHolder.primaryCount = CounterHolder.primaryCount + 1) {
                            i3 = (CounterHolder.secondaryCount - 1) - CounterHolder.primaryCount;
                            cArr2[CounterHolder.primaryCount] = (char) (cArr[iArr[i3] - i] - i2);
                        }
                    }
                }
                str3 = new String(cArr2);
            }
            return str3;
        } catch (Throwable th) {
            // Checked exceptions such as the encoding exception from getBytes pass through
            // sneakyThrow without being wrapped. The throw keyword only satisfies the compiler's
            // need for a return.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged even
        // though it is not declared.
        throw (T) thrown;
    }
}
