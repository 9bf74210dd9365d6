/*
 * A handler that ignores its request and context and returns a HandlerResult holding null, flagged
 * through setContinuing. toString gives a label decoded by XOR-ing a slice of a static char table
 * with the index times a long key and a char mask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;

public final class DefaultHandler extends RequestHandler {

    @Override
    public HandlerResult handle(HandlerRequest request, EvalContext context) {
        HandlerResult result = new HandlerResult(null);
        result.setContinuing();
        return result;
    }

    @Override
    public String toString() {
        return decrypt(Color.red(0) + 9, TextUtils.indexOf("", '0', 0) + 1,
                (char) (TextUtils.getOffsetBefore("", 0) + 38642)).intern();
    }

    // XOR-decodes a slice of the character table with the index-scaled key and the given mask.
    private static String decrypt(int length, int offset, char mask) {
        String result;
        synchronized (DecodeState.lock) {
            char[] decoded = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                // The cast to char keeps only the low 16 bits of the XOR; offset sets where in the
                // table the slice starts.
                decoded[DecodeState.index] = (char) ((chars[DecodeState.index + offset] ^ ((DecodeState.index) * key)) ^ mask);
                DecodeState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    private static long key = -5931722667232077179L;
    private static char[] chars = {};
}
