/*
 * Singleton expression for the null literal. The static block first fills the XOR table and key
 * through initCipher, then creates the shared instance that getInstance returns. evaluate wraps
 * null in a fresh HandlerResult. toString rebuilds its text through decode, which XORs cipherChars
 * with an index-scaled key under XorDecodeState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;

public final class NullLiteral extends Expression {
    private static int branchCounter = 0;
    private static int branchOffset = 1;
    private static long cipherKey;
    private static char[] cipherChars;
    /**
     * Assigned in the static block; the public constructor still allows more NullLiteral objects
     * to be built.
     */
    private static NullLiteral instance;

    public NullLiteral() {
        // Every NullLiteral, however created, gets a token built by ScriptToken.create with an
        // empty string and -1.
        super(ScriptToken.create("", -1));
    }

    /**
     * Synchronized on the class and returns the object created in the static initializer.
     */
    public static synchronized NullLiteral getInstance() {
        int step = branchCounter + 13;
        branchOffset = step % 128;
        NullLiteral result;
        if (step % 2 != 0) {
            result = instance;
        } else {
            result = instance;
            int trap = ((Object[]) null).length;
        }

        return result;
    }

    @Override
    public final HandlerResult evaluate(HandlerRequest request, EvalContext context) {
        HandlerResult result = new HandlerResult(null);
        int step = branchOffset + 109;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            ((NullLiteral) null).superHashCode();
        }

        return result;
    }

    @Override
    public final String toString() {
        int step = branchCounter + 43;
        branchOffset = step % 128;
        int parity = step % 2;
        // The length works out to four, so all four cipherChars entries are read; the key is 56107
        // minus Color.blue(0).
        String text = decode(4 - TextUtils.getTrimmedLength(""), TextUtils.indexOf("", "", 0), (char) (56107 - Color.blue(0))).intern();
        int next = branchCounter + 15;
        branchOffset = next % 128;
        int nextParity = next % 2;
        return text;
    }

    // Rebuilds a string by XOR-ing the cipher table with the index-scaled key.
    private static String decode(int length, int offset, char key) {
        String result;
        // The shared static index is used only while this lock is held.
        synchronized (XorDecodeState.lock) {
            char[] chars = new char[length];
            XorDecodeState.index = 0;

            while (XorDecodeState.index < length) {
                chars[XorDecodeState.index] = (char) (int) (cipherChars[XorDecodeState.index + offset] ^ XorDecodeState.index * cipherKey ^ key);
                XorDecodeState.index++;
            }

            result = new String(chars);
        }

        return result;
    }

    /**
     * Has to run before any decode call; the static block calls it ahead of constructing the
     * instance.
     */
    static void initCipher() {
        cipherChars = new char[]{'\udb45', '\u8344', '\u6b73', '\ud309'};
        cipherKey = 8550312691530160154L;
    }

    // Invoked on a null reference to raise a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }

    static {
        // initCipher runs first, so the table and key are set before any instance exists to call
        // toString.
        initCipher();
        instance = new NullLiteral();
        int step = branchCounter + 39;
        branchOffset = step % 128;
        int parity = step % 2;
    }
}
