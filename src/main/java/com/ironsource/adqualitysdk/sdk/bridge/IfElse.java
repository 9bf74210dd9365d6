/*
 * Evaluates a script if/else statement. The condition is resolved and read as a boolean, then the
 * then-branch or the optional else-branch runs with the same request and context, and its result
 * is returned unchanged. When the condition is false and there is no else branch, a result holding
 * false comes back. toString rebuilds a text form from encoded fragments chosen by whether each
 * branch is a Block. equals and hashCode compare condition, then-branch and else-branch field by
 * field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class IfElse extends RequestHandler {
    /**
     * This must not be null when handle runs, because handle resolves it without a check.
     */
    private Expression condition;
    private RequestHandler thenBranch;
    /**
     * A null value means the statement has no else part.
     */
    private RequestHandler elseBranch;

    public IfElse(final Expression condition, final RequestHandler ifTrue, final RequestHandler ifFalse) {
        this.condition = condition;
        this.thenBranch = ifTrue;
        this.elseBranch = ifFalse;
    }

    @Override
    public final HandlerResult handle(final HandlerRequest request, final EvalContext context) {
        // Both branches receive the original request rather than a nested scope, so any scoping
        // comes from the branch itself, for example a Block.
        if (!this.condition.resolve(request, context).asBoolean()) {
            if (this.elseBranch != null) {
                final int sequence = IfElse.cursor + 55;
                IfElse.sequence = sequence % 128;
                // The else result is returned as is, so return, break and continue signals from
                // inside the branch reach the enclosing handler.
                return this.elseBranch.handle(request, context);
            }
            // Without an else branch the statement evaluates to false
            final HandlerResult result = new HandlerResult(false);
            final int sequence = IfElse.cursor + 91;
            IfElse.sequence = sequence % 128;
            return result;
        }
        final int sequence = IfElse.cursor + 77;
        IfElse.sequence = sequence % 128;
        // The then-branch is dereferenced without a check, so it must be set; its result passes up
        // unchanged, as in the else case.
        return this.thenBranch.handle(request, context);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // Output order is an encoded prefix, the condition text, an encoded separator, a branch
        // opener, then the then-branch text.
        sb.append(dec("", ViewConfiguration.getKeyRepeatTimeout() >> 16).intern());
        sb.append(this.condition);
        final long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        sb.append(dec("", -1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern());
        // The opener differs between a Block branch and a single-statement branch.
        if (!(this.thenBranch instanceof Block)) {
            sb.append(dec("", View.resolveSizeAndState(0, 0, 0)).intern());
        }
        else {
            sb.append(dec("", -1 - MotionEvent.axisFromString("")).intern());
        }
        sb.append(this.thenBranch);
        // The marker is 30 when an else branch exists and 88 otherwise, and only 30 adds the else
        // part.
        final int hasElse = this.elseBranch != null ? 30 : 88;
        if (hasElse == 30) {
            // The else part is built from three fragments, where the first and third are chosen by
            // whether the else branch is a Block and the middle one is fixed, followed by the
            // else-branch text.
            if (this.elseBranch instanceof Block) {
                sb.append(dec("", Color.red(0)).intern());
            }
            else {
                sb.append(dec("", TextUtils.lastIndexOf("", '0', 0) + 1).intern());
            }
            sb.append(dec("", Color.green(0)).intern());
            if (this.elseBranch instanceof Block) {
                final int cursor = IfElse.cursor + 7;
                IfElse.sequence = cursor % 128;
                sb.append(dec("", (cursor % 2 == 0) ? ViewConfiguration.getMaximumFlingVelocity() / 49 : ViewConfiguration.getMaximumFlingVelocity() >> 16).intern());
            }
            else {
                sb.append(dec("", KeyEvent.getMaxKeyCode() >> 16).intern());
            }
            sb.append(this.elseBranch);
        }
        final String string = sb.toString();
        final int sequence = IfElse.cursor + 115;
        IfElse.sequence = sequence % 128;
        return string;
    }

    @Override
    public final boolean equals(final Object o) {
        final int sequence = IfElse.sequence + 39;
        IfElse.cursor = sequence % 128;
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final IfElse ifElse = (IfElse)o;
        // The condition is compared first; a null condition matches only a null one.
        if (this.condition != null) {
            final int sequence2 = IfElse.cursor + 99;
            IfElse.sequence = sequence2 % 128;
            if (sequence2 % 2 == 0) {
                final boolean equals = this.condition.equals(ifElse.condition);
                int length = ((Object[]) null).length;
                if (!equals) {
                    return false;
                }
            }
            else if (!this.condition.equals(ifElse.condition)) {
                return false;
            }
        }
        else if (ifElse.condition != null) {
            return false;
        }
        // The same null-safe rule applies to the then-branch: null equals only null, otherwise the
        // branch's own equals decides.
        if (this.thenBranch != null ? !this.thenBranch.equals(ifElse.thenBranch) : ifElse.thenBranch != null) {
            return false;
        }
        // With no else branch here, the other statement must also have none for the two to be
        // equal.
        if (this.elseBranch == null) {
            if (ifElse.elseBranch != null) {
                final int sequence5 = IfElse.sequence + 17;
                IfElse.cursor = sequence5 % 128;
                return false;
            }
            return true;
        }
        return this.elseBranch.equals(ifElse.elseBranch);
    }

    @Override
    public final int hashCode() {
        // Field hashes are combined in the order condition, then, else with multiplier 31, null
        // adding 0; for hashes 2, 3 and 5 this gives (2*31+3)*31+5 = 2020, and larger values wrap
        // in int arithmetic.
        final int sequence = IfElse.cursor + 117;
        IfElse.sequence = sequence % 128;
        int conditionHash;
        if (sequence % 2 == 0) {
            int length = ((Object[]) null).length;
            conditionHash = this.condition != null ? this.condition.hashCode() : 0;
        }
        else if (this.condition == null) {
            conditionHash = 0;
        }
        else {
            conditionHash = this.condition.hashCode();
        }
        int thenHash;
        if (this.thenBranch != null) {
            final int sequence2 = IfElse.cursor + 79;
            IfElse.sequence = sequence2 % 128;
            thenHash = this.thenBranch.hashCode();
        }
        else {
            thenHash = 0;
        }
        final int hash = (conditionHash * 31 + thenHash) * 31;
        int elseHash = 0;
        if (this.elseBranch != null) {
            final int sequence3 = IfElse.sequence + 75;
            IfElse.cursor = sequence3 % 128;
            elseHash = this.elseBranch.hashCode();
        }
        return hash + elseHash;
    }

    /**
     * Passed to StringDecoder.transform and mixed into each position in dec.
     */
    private static long key = -4165726081883829130L;
    private static int sequence = 1;
    private static int cursor = 0;

    // Decodes an obfuscated string; the first four characters of the transformed buffer act as the XOR key.
    private static String dec(final String str, final int off) {
        char[] value;
        if (str != null) {
            value = str.toCharArray();
        } else {
            value = (char[])(Object)str;
        }
        // StringDecoder's static position and offset are shared state, so the whole pass runs
        // under its lock.
        synchronized (StringDecoder.lock) {
            final char[] out = StringDecoder.transform(IfElse.key, value, off);
            // Each character from index 4 on is XORed with one of the first four characters,
            // picked by position % 4, and with the low 16 bits of offset times key; position 5 has
            // offset 1 and uses out[1].
            for (StringDecoder.position = 4; StringDecoder.position < out.length; ++StringDecoder.position) {
                StringDecoder.offset = StringDecoder.position - 4;
                out[StringDecoder.position] ^= out[StringDecoder.position % 4] ^ (char)(StringDecoder.offset * IfElse.key);
            }
            // The first four characters serve only as key material and are dropped, so the
            // transformed buffer must hold at least four characters.
            return new String(out, 4, out.length - 4);
        }
    }

}
