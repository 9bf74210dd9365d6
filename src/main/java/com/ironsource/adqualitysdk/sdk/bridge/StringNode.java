/*
 * Holds a literal string from a script and evaluates it by looking up a registry entry under a key
 * built from that text. The text is interned on construction, and equality and hashing depend on
 * it alone. decryptText produces the suffix that Clock.formatKey joins to the text to build the
 * key.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.widget.ExpandableListView;

public final class StringNode extends Expression {
    private static int counterA = 1;
    private static int counterB = 0;
    private String text;
    private static long cipherKey = 4625981465972433L;

    public StringNode(String text, ScriptToken token) {
        super(token);
        // Interning through KeyUtil makes equal literals share one String instance.
        this.text = KeyUtil.intern(text);
    }
    
    @Override
    public final HandlerResult evaluate(HandlerRequest request, EvalContext context) {
        HandlerResult result = new HandlerResult(context.getRegistry().lookup(Clock.formatKey(this.text, decryptText("", 1 - ExpandableListView.getPackedPositionGroup(0L)).intern())));
        counterA = (counterB + 91) % 128;
        return result;
    }
    
    @Override
    public final String toString() {
        counterA = (counterB + 35) % 128;
        String myString = this.text;
        counterB = (counterA + 121) % 128;
        return myString;
    }
    
    @Override
    public final boolean equals(Object o) {
        counterA = (counterB + 97) % 128;
        if (counterA % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (this == o) {
            return true;
        }
        if (o != null) {
            counterA = (counterB + 35) % 128;
            // Two nodes of exactly the same class with non-null text are equal when their text
            // matches by String.equals.
            if (getClass() == o.getClass()) {
                StringNode other = (StringNode) o;
                if (this.text != null) {
                    counterB = (counterA + 115) % 128;
                    boolean equals = this.text.equals(other.text);
                    if (counterB % 2 != 0) {
                        ((StringNode) null).superHashCode();
                    }
                    return equals;
                }
                if (other.text == null) {
                    counterB = (counterA + 57) % 128;
                    return counterB % 2 == 0;
                }
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        counterB = (counterA + 105) % 128;
        // A null text hashes to 0; otherwise the String hash is used, matching the text comparison
        // in equals.
        if (this.text == null) {
            counterA = (counterB + 65) % 128;
            return 0;
        }
        return this.text.hashCode();
    }

    private static String decryptText(String encoded, int offset) {
        char[] chars = (encoded != null) ? encoded.toCharArray() : null;
        // DecoderKeys.position and shift are shared static fields, so decoding runs under
        // DecoderKeys.lock.
        synchronized (DecoderKeys.lock) {
            char[] arr = DecoderKeys.decodeChars(cipherKey, chars, offset);
            DecoderKeys.position = 4;
            // The first four chars from decodeChars act as a repeating key: each later char at
            // position p is XORed with arr[p % 4] and with (p - 4) times cipherKey. Only the chars
            // after those four are returned, so decodeChars must return at least four.
            while (DecoderKeys.position < arr.length) {
                DecoderKeys.shift = DecoderKeys.position - 4;
                arr[DecoderKeys.position] = (char) (arr[DecoderKeys.position] ^ arr[DecoderKeys.position % 4] ^ DecoderKeys.shift * cipherKey);
                DecoderKeys.position++;
            }
            return new String(arr, 4, arr.length - 4);
        }
    }

    // Invoked on a null reference to raise a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
