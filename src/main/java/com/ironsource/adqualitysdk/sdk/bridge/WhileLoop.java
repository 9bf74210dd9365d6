/*
 * Runs a script loop with optional init and update expressions, a required test and a body
 * handler; a plain while loop is the case with no init or update. init runs once, then while test
 * is true the body runs and update follows each pass that neither breaks nor returns. A break ends
 * the loop, a return result goes back to the caller, and a continue falls through to update like a
 * normal pass. toString prints each part between encoded fragments, and equals and hashCode cover
 * all four fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.AndroidCharacter;

public final class WhileLoop extends RequestHandler {
    /**
     * init and update may be null and are then skipped; test and body are used without null
     * checks.
     */
    private Expression init;
    private Expression test;
    private Expression update;
    private RequestHandler body;
    
    public WhileLoop(final Expression init, final Expression test, final Expression update, final RequestHandler body) {
        this.init = init;
        this.test = test;
        this.update = update;
        this.body = body;
    }
    
    /**
     * Returns the expression's result, or a result holding null when there is no expression;
     * handle ignores the returned value.
     */
    private static HandlerResult evaluateSafely(final Expression expression, final HandlerRequest request, final EvalContext context) {
        if (expression == null) {
            return new HandlerResult(null);
        }
        final int n = WhileLoop.sequence + 63;
        WhileLoop.cursor = n % 128;
        final HandlerResult handlerResult;
        if (n % 2 != 0) {
            handlerResult = expression.resolve(request, context);
            final int zero = 94 / 0;
        }
        else {
            handlerResult = expression.resolve(request, context);
        }
        final int n2 = WhileLoop.cursor + 113;
        WhileLoop.sequence = n2 % 128;
        if (n2 % 2 == 0) {
            final int zero = 96 / 0;
        }
        return handlerResult;
    }
    
    @Override
    public final HandlerResult handle(final HandlerRequest request, final EvalContext context) {
        // init runs once per call, before the first test, directly on the caller's request; no
        // nested scope is created here.
        evaluateSafely(this.init, request, context);
        final int n = WhileLoop.cursor + 25;
        WhileLoop.sequence = n % 128;
        // The test is resolved again before every pass, including the first, so a test that starts
        // false means the body never runs.
        while (this.test.resolve(request, context).asBoolean()) {
            final HandlerResult result = this.body.handle(request, context);
            // A break stops the loop, and handle then returns a fresh null result rather than the
            // break result, so an outer loop never sees this break.
            if (result.isBreaking()) {
                break;
            }
            final int n2 = WhileLoop.sequence + 45;
            WhileLoop.cursor = n2 % 128;
            if (n2 % 2 != 0) {
                final boolean returning = result.isReturning();
                int length = ((Object[]) null).length;
                if (returning) {
                    return result;
                }
            }
            else if (result.isReturning()) {
                return result;
            }
            // Reached after a pass that ended normally or with continue, because the continue flag
            // is never checked in this loop.
            evaluateSafely(this.update, request, context);
        }
        return new HandlerResult(null);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // Output order is an encoded prefix, init if present, a separator, test, a separator,
        // update if present, a separator, then the body.
        sb.append(dec("", 59141 - AndroidCharacter.getMirror('0')).intern());
        if (this.init != null) {
            sb.append(this.init);
            final int sequence = WhileLoop.sequence + 79;
            WhileLoop.cursor = sequence % 128;
        }
        final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        sb.append(dec("", (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 52560).intern());
        sb.append(this.test);
        sb.append(dec("", android.os.Process.getGidForName("") + 52562).intern());
        if (this.update != null) {
            final int n2 = WhileLoop.cursor + 71;
            WhileLoop.sequence = n2 % 128;
            sb.append(this.update);
        }
        final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        sb.append(dec("", 32532 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern());
        sb.append(this.body);
        return sb.toString();
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            final int cursor = WhileLoop.sequence + 89;
            WhileLoop.cursor = cursor % 128;
            return true;
        }
        if (o != null && this.getClass() == o.getClass()) {
            final WhileLoop whileLoop = (WhileLoop)o;
            // Fields are compared in the order init, test, update, body, and each null field
            // matches only null in the other loop.
            if ((this.init != null) ? !this.init.equals(whileLoop.init) : (whileLoop.init != null)) {
                return false;
            }
            if ((this.test != null) ? !this.test.equals(whileLoop.test) : (whileLoop.test != null)) {
                final int sequence2 = WhileLoop.sequence + 63;
                WhileLoop.cursor = sequence2 % 128;
                if (sequence2 % 2 != 0) {
                    ((WhileLoop) null).baseHashCode();
                }
                return false;
            }
            boolean updateEqual;
            if (this.update != null) {
                final int cursor3 = WhileLoop.sequence + 35;
                WhileLoop.cursor = cursor3 % 128;
                if (cursor3 % 2 != 0) {
                    updateEqual = this.update.equals(whileLoop.update);
                    final int zero = 30 / 0;
                }
                else {
                    updateEqual = this.update.equals(whileLoop.update);
                }
            }
            else {
                updateEqual = whileLoop.update == null;
            }
            if (!updateEqual) {
                final int cursor4 = WhileLoop.cursor + 103;
                WhileLoop.sequence = cursor4 % 128;
                if (cursor4 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return false;
            }
            if (this.body != null) {
                // Once the first three fields match, the body's own equals gives the answer.
                return this.body.equals(whileLoop.body);
            }
            if (whileLoop.body == null) {
                final int cursor5 = WhileLoop.sequence + 55;
                WhileLoop.cursor = cursor5 % 128;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        int initHash;
        if (this.init != null) {
            final int sequence2 = WhileLoop.cursor + 91;
            WhileLoop.sequence = sequence2 % 128;
            if (sequence2 % 2 == 0) {
                initHash = this.init.hashCode();
                final int zero = 12 / 0;
            }
            else {
                initHash = this.init.hashCode();
            }
            final int sequence3 = WhileLoop.cursor + 47;
            WhileLoop.sequence = sequence3 % 128;
        }
        else {
            initHash = 0;
        }
        int testHash;
        if (this.test != null) {
            final int cursor = WhileLoop.sequence + 83;
            WhileLoop.cursor = cursor % 128;
            if (cursor % 2 != 0) {
                testHash = this.test.hashCode();
                int length = ((Object[]) null).length;
            }
            else {
                testHash = this.test.hashCode();
            }
        }
        else {
            testHash = 0;
        }
        // The chain is ((init*31+test)*31+update)*31+body with 0 for nulls; hashes 1, 2, 3 and 4
        // give ((1*31+2)*31+3)*31+4 = 31810.
        final int hash = (initHash * 31 + testHash) * 31;
        final int hashWithUpdate = (hash + (this.update != null ? this.update.hashCode() : 0)) * 31;
        int bodyHash = 0;
        if (this.body != null) {
            final int sequence7 = WhileLoop.cursor + 85;
            WhileLoop.sequence = sequence7 % 128;
            if (sequence7 % 2 == 0) {
                bodyHash = this.body.hashCode();
                ((WhileLoop) null).baseHashCode();
            }
            else {
                bodyHash = this.body.hashCode();
            }
            final int sequence8 = WhileLoop.cursor + 1;
            WhileLoop.sequence = sequence8 % 128;
        }
        return hashWithUpdate + bodyHash;
    }
    
    /**
     * Mixed into every character by dec below.
     */
    private static long key = -2372851440211539933L;
    private static int sequence = 1;
    private static int cursor = 0;
    
    // Decodes an obfuscated string by XOR with a position-dependent factor and the class key.
    private static String dec(final String str, final int factor) {
        char[] array;
        if (str != null) {
            array = str.toCharArray();
        }
        else {
            array = (char[])(Object)str;
        }
        // This is the same XorDecodeState lock that Block's dec takes, since both methods write
        // the same static index and factor.
        synchronized (XorDecodeState.lock) {
            XorDecodeState.factor = factor;
            final char[] chars = new char[array.length];
            XorDecodeState.index = 0;
            while (XorDecodeState.index < array.length) {
                // The cast to char keeps the low 16 bits of the mixed XOR value.
                chars[XorDecodeState.index] = (char)(array[XorDecodeState.index] ^ XorDecodeState.index * XorDecodeState.factor ^ WhileLoop.key);
                XorDecodeState.index++;
            }
            return new String(chars);
        }
    }

    /**
     * Calls the superclass hashCode, bypassing the override in this class.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
