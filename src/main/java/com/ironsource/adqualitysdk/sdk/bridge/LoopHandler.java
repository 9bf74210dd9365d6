/*
 * Runs a while loop in the handler tree: condition is resolved against the request and context
 * before each pass, and body runs while the condition is true. A breaking result ends the loop,
 * and a returning result is passed straight up. Otherwise a result holding null is returned once
 * the condition fails. toString joins two decoded labels with the condition and body, and equals
 * and hashCode use both fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.View;

public final class LoopHandler extends RequestHandler {

    public LoopHandler(Expression condition, RequestHandler body) {
        this.condition = condition;
        this.body = body;
    }

    @Override
    public HandlerResult handle(HandlerRequest request, EvalContext context) {
        // The condition is checked again on every pass, so the body must change what it reads or
        // the loop does not end.
        while (condition.resolve(request, context).asBoolean()) {
            HandlerResult result = body.handle(request, context);
            // Break is tested before return, so a result flagged as both ends the loop and the
            // caller gets a result holding null.
            if (result.isBreaking()) {
                break;
            }
            if (result.isReturning()) {
                return result;
            }
        }
        return new HandlerResult(null);
    }

    @Override
    public String toString() {
        return decrypt("", View.MeasureSpec.getSize(0) + 56207).intern() + condition
                + decrypt("", 51893 - KeyEvent.normalizeMetaState(0)).intern() + body;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LoopHandler that = (LoopHandler) o;

        if (condition != null ? !condition.equals(that.condition) : that.condition != null)
            return false;
        return body != null ? body.equals(that.body) : that.body == null;
    }

    @Override
    public int hashCode() {
        int result = condition != null ? condition.hashCode() : 0;
        result = 31 * result + (body != null ? body.hashCode() : 0);
        return result;
    }

    // XOR-decodes the given characters with the index-scaled seed and the class key.
    private static String decrypt(String encoded, int seed) {
        String result;
        synchronized (SeededDecodeState.lock) {
            // The seed is kept in a shared static field, so the lock keeps concurrent decodes
            // apart; a null string throws when its length is read.
            SeededDecodeState.key = seed;
            char[] charArray = encoded != null ? encoded.toCharArray() : (char[]) null;
            char[] decoded = new char[charArray.length];
            SeededDecodeState.index = 0;
            while (SeededDecodeState.index < charArray.length) {
                // Each char is XOR-ed with the index times the seed and then with the class key;
                // the cast to char keeps only the low 16 bits.
                decoded[SeededDecodeState.index] = (char) ((charArray[SeededDecodeState.index] ^ ((SeededDecodeState.index) * SeededDecodeState.key)) ^ key);
                SeededDecodeState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    private static long key = -7288718838778493957L;
    private Expression condition;
    private RequestHandler body;
}
