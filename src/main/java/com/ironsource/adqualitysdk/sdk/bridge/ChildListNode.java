/*
 * Holds a list of child expressions and evaluates to a list of their values. The constructor
 * copies the children into a fixed array, and evaluate resolves each one in order into a single
 * HandlerResult. Equality and hashing follow that array element by element. toString places the
 * joined children between two strings decoded by decryptChars.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Process;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ChildListNode extends Expression {
    private static int counterA = 1;
    private static int counterB = 0;
    private Expression[] children;
    private static long cipherKey = 1905119227672489361L;

    private static char[] cipherChars = {'\ua001', '\ubf5e'};
    
    public ChildListNode(List<Expression> items, ScriptToken token) {
        super(token);
        // Because the array is sized to the list, toArray fills it in place, so the node keeps its
        // own copy and later edits to the caller's list don't reach it.
        children = new Expression[items.size()];
        items.toArray(children);
    }
    
    @Override
    public final HandlerResult evaluate(HandlerRequest request, EvalContext context) {
        List<Object> values = new ArrayList<>();
        Expression[] nodes = children;
        int length = nodes.length;
        int index = 0;
        // Children are resolved left to right, so the Nth value comes from the Nth child; with no
        // children the result wraps an empty list.
        while (index < length) {
            counterA = (counterB + 47) % 128;
            values.add(nodes[index].resolve(request, context).getValue());
            index++;
            counterB = (counterA + 31) % 128;
        }
        return new HandlerResult(values);
    }
    
    @Override
    public final String toString() {
        String text = new StringBuilder()
                .append(decryptChars(1 - View.MeasureSpec.getMode(0), Gravity.getAbsoluteGravity(0, 0),
                (char) ((Process.myPid() >> 22) + 41050)).intern()).append(joinParts(this.children))
                .append(decryptChars(1 - View.MeasureSpec.makeMeasureSpec(0, 0), -Process.getGidForName(""),
                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 48900)).intern()).toString();
        counterA = (counterB + 65) % 128;
        return text;
    }
    
    @Override
    public final boolean equals(Object o) {
        counterA = (counterB + 59) % 128;
        if (this == o) {
            counterB = (counterA + 123) % 128;
            return counterB % 2 == 0;
        }
        if (o != null) {
            counterA = (counterB + 15) % 128;
            if (getClass() == o.getClass()) {
                ChildListNode other = (ChildListNode) o;
                // Arrays.equals compares the children pairwise with their own equals, so two nodes
                // match only when the arrays have the same length and equal children in the same
                // order.
                boolean equals = Arrays.equals(children, other.children);
                counterB = (counterA + 53) % 128;
                if (counterB % 2 != 0) {
                    ((ChildListNode) null).superHashCode();
                }
                return equals;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        counterB = (counterA + 13) % 128;
        // Arrays.hashCode uses the same element order as equals, so equal nodes get equal hashes.
        int num = Arrays.hashCode(this.children);
        if (counterB % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return num;
    }

    private static String decryptChars(int length, int offset, char key) {
        // The loop counter is the shared StringDecoder.index, so the lock keeps concurrent calls
        // from overwriting each other's position. Each output char is cipherChars[offset + i] XOR
        // i times cipherKey XOR key, cut to a char.
        synchronized (StringDecoder.lock) {
            char[] arr = new char[length];
            StringDecoder.index = 0;
            while (StringDecoder.index < length) {
                int idx = StringDecoder.index + offset;
                arr[StringDecoder.index] = (char) (cipherChars[idx] ^ StringDecoder.index * cipherKey ^ key);
                StringDecoder.index++;
            }
            return new String(arr);
        }
    }

    // Invoked on a null reference to raise a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
