/*
 * Runs a list of script statements as one block. Each child handler is invoked in order against
 * one nested request scope, and the first result that signals return, break or continue is handed
 * straight back so the enclosing loop or function can act on it. If no child stops early, the last
 * child's result is returned, or a result holding null when there are no children. toString
 * renders the children between encoded fragments, and equals and hashCode work on the children
 * array element by element.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.KeyEvent;

import java.util.Arrays;
import java.util.List;

public final class Block extends RequestHandler {
    /**
     * Children are kept in source order, and handle visits them from index 0 upward.
     */
    private RequestHandler[] children;

    /**
     * List.toArray fills a new array of exact size, so later changes to the list do not change the
     * block; an empty list gives a zero-length array.
     */
    public Block(final List<RequestHandler> handlers) {
        this.children = new RequestHandler[handlers.size()];
        handlers.toArray(this.children);
    }

    @Override
    public final HandlerResult handle(final HandlerRequest request, final EvalContext context) {
        // This is what an empty block returns: no child runs and the loop body is skipped.
        HandlerResult result = new HandlerResult(null);
        // Child statements run in their own nested scope
        final HandlerRequest scope = new HandlerRequest(request);
        final RequestHandler[] children = this.children;
        final int length = children.length;
        int i = 0;
        while (i < length) {
            final int cursor = Block.cursor + 1;
            Block.sequence = cursor % 128;
            if (cursor % 2 == 0) {
                // The child's result is checked for a return signal before anything else, so a
                // return ends the block immediately.
                result = children[i].handle(scope, context);
                final boolean returning = result.isReturning();
                ((Block) null).baseHashCode();
                if (returning) {
                    return result;
                }
            }
            else {
                result = children[i].handle(scope, context);
                if (result.isReturning()) {
                    return result;
                }
            }
            // Break and continue also skip the remaining children and go up unchanged, leaving the
            // enclosing loop to decide what they mean.
            if (result.isBreaking()) {
                return result;
            }
            if (result.isContinuing()) {
                return result;
            }
            ++i;
            final int n = Block.cursor + 103;
            Block.sequence = n % 128;
        }
        // Here result holds the last child's result; for children [a, b] where neither stops
        // early, this is b's result.
        return result;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // Output is an encoded opening fragment, then each child's text wrapped in an encoded
        // prefix and suffix, then an encoded closing fragment.
        sb.append(dec("", Color.green(0) + 1367).intern());
        final RequestHandler[] children = this.children;
        for (int length = children.length, i = 0; i < length; ++i) {
            final RequestHandler requestHandler = children[i];
            sb.append(dec("", 64621 - Color.green(0)).intern());
            sb.append(requestHandler.toString());
            sb.append(dec("", (KeyEvent.getMaxKeyCode() >> 16) + 7687).intern());
            final int n = Block.cursor + 23;
            Block.sequence = n % 128;
        }
        final float complexToFloat = TypedValue.complexToFloat(0);
        sb.append(dec("", 56671 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern());
        final String string = sb.toString();
        final int sequence = Block.cursor + 67;
        Block.sequence = sequence % 128;
        return string;
    }

    @Override
    public final boolean equals(final Object o) {
        final int sequence = Block.cursor + 81;
        Block.sequence = sequence % 128;
        if (this == o) {
            final int sequence2 = Block.cursor + 25;
            Block.sequence = sequence2 % 128;
            return true;
        }
        // An exact class match is required, so a subclass instance never equals a Block.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final Block block = (Block)o;
        // Arrays.equals calls each child's equals in turn, so two blocks are equal only when they
        // hold equal children in the same order and count.
        if (this.children != null) {
            final int sequence3 = Block.sequence + 91;
            Block.cursor = sequence3 % 128;
            if (sequence3 % 2 == 0) {
                return Arrays.equals(this.children, block.children);
            }
            final boolean equals = Arrays.equals(this.children, block.children);
            final int n = 17 / 0;
            return equals;
        }
        // A null children array matches only another null array.
        if (block.children != null) {
            return false;
        }
        final int sequence4 = Block.sequence + 123;
        Block.cursor = sequence4 % 128;
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode combines the child hashes in order, which keeps hashCode consistent with
        // equals; a null array gives 0.
        final int sequence = Block.sequence + 49;
        Block.cursor = sequence % 128;
        if (sequence % 2 == 0) {
            if (this.children == null) {
                return 0;
            }
        }
        else {
            ((Block) null).baseHashCode();
            if (this.children == null) {
                return 0;
            }
        }
        final int sequence2 = Block.sequence + 53;
        Block.cursor = sequence2 % 128;
        return Arrays.hashCode(this.children);
    }

    /**
     * Mixed into every character by dec below.
     */
    private static long key = -4343883596432582365L;

    // Decodes an obfuscated string by XOR with a position-dependent factor and the class key.
    private static String dec(final String str, final int factor) {
        char[] value;
        if (str != null) {
            value = str.toCharArray();
        } else {
            value = (char[])(Object)str;
        }
        // The index and factor live in static fields of XorDecodeState, which WhileLoop's dec also
        // writes; holding the shared lock keeps concurrent calls from overwriting each other's
        // loop state.
        synchronized (XorDecodeState.lock) {
            XorDecodeState.factor = factor;
            final char[] out = new char[value.length];
            XorDecodeState.index = 0;
            while (XorDecodeState.index < value.length) {
                // The cast to char keeps only the low 16 bits of the combined XOR of index times
                // factor with the key.
                out[XorDecodeState.index] = (char)(value[XorDecodeState.index] ^ XorDecodeState.index * XorDecodeState.factor ^ Block.key);
                XorDecodeState.index++;
            }
            return new String(out);
        }
    }

    /**
     * Calls the superclass hashCode, bypassing the override in this class.
     */
    private int baseHashCode() {
        return super.hashCode();
    }

    /**
     * These static counters are shared by every Block and are advanced modulo 128 by the methods
     * above.
     */
    private static int sequence = 1;
    private static int cursor = 0;
}
