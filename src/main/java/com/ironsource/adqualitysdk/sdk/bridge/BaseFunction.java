/*
 * Holds four field-search settings (a required modifier mask, an excluded modifier mask, a
 * superclass flag and a superclass depth) and exposes them through final getters and through
 * invoke, which maps a requested name to one of those getters. Subclasses load the settings with
 * setState or clear them with resetState, and FieldFinder reads them from its MethodRequest
 * criteria while filtering fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

public abstract class BaseFunction
        extends BaseCommand implements ScriptInvoker {
    // Counters that drive the control-flow branches below.
    private static int branchSeed = 1;
    private static int branchState = 0;
    /**
     * Long key passed to DecoderKeys.decodeChars and mixed into every character in decode.
     */
    private static long KEY_BASEFUNCTION = 1519106975980309893L;
    /**
     * Modifier bits a field must not carry; FieldFilter rejects a field if any of these bits is
     * set.
     */
    protected int excludedModifiers;
    /**
     * Number of superclasses getAllFields merges above the start class; 0 merges none, and a
     * negative value never equals the counter, so the whole chain is walked.
     */
    protected int maxSuperDepth;
    /**
     * When true, collectFieldsWithFilter gathers fields through getAllFields instead of only the
     * class's declared fields.
     */
    protected boolean includeSuperclasses;
    /**
     * Modifier bits a field must carry; every bit set here has to be present in the field's
     * modifiers.
     */
    protected int requiredModifiers;

    // Decodes an obfuscated string literal.
    private static String decode(String string, int n) {
        char[] charArray = string != null ? string.toCharArray() : null;
        // DecoderKeys.index and offset are shared static fields, so the whole pass runs under
        // DecoderKeys.lock; without it, concurrent calls would overwrite each other's loop
        // position.
        synchronized (DecoderKeys.lock) {
            char[] decoded = DecoderKeys.decodeChars(KEY_BASEFUNCTION, charArray, n);
            DecoderKeys.index = 4;
            // The first four characters act as a key: each later character is XORed with the key
            // character at index mod 4 and with offset times the long key, narrowed to char, and
            // the four-character prefix is dropped from the result.
            while (DecoderKeys.index < decoded.length)
            {
                DecoderKeys.offset = DecoderKeys.index - 4;
                decoded[DecoderKeys.index] = (char) (int) (decoded[DecoderKeys.index] ^ decoded[DecoderKeys.index % 4] ^ DecoderKeys.offset * KEY_BASEFUNCTION);
                DecoderKeys.index += 1;
            }
            return new String(decoded, 4, decoded.length - 4);
        }
    }



    public static abstract class Base extends BaseCommand {
    }

    @Override
    public Object invoke(String name, List<Object> args, ResultCallback callback, HandlerRequest scope) {
        int action = -1;

        // The switch on hashCode picks one candidate before any decoding, and the equals check
        // against the decoded name guards against hash collisions; each decode argument is
        // computed from platform view values at call time.
        switch (name.hashCode()) {
            case -1364618692:
                if (name.equals(decode("", 1 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                    int n = branchState + 85;
                    branchSeed = n % 128;
                    action = 3;
                }
                break;
            case 40343229:
                if (name.equals(decode("", View.resolveSize(0, 0) + 1).intern())) {
                    int n = branchState + 113;
                    branchSeed = n % 128;
                    // Whether this name yields the superclass flag (2) or falls through to null
                    // (4) depends on the parity of the shared counter.
                    action = n % 2 != 0 ? 2 : 4;
                }
                break;
            case 624599687:
                if (name.equals(decode("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1).intern())) {
                    action = 0;
                }
                break;
            case 1655843769:
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (name.equals(decode("", scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1).intern())) {
                    action = 1;
                }
                break;
            default:
                break;
        }
        // Getter results are boxed into Integer or Boolean; a name that matched nothing leaves
        // action at -1 and returns null.
        switch (action) {
            case 0:
                return this.getRequiredModifiers();
            case 1:
                return this.getExcludedModifiers();
            case 2:
                Boolean include = this.isIncludeSuperclasses();
                int n = branchState + 105;
                branchSeed = n % 128;
                if (n % 2 == 0) {
                    ((BaseFunction) null).superHashCode();
                }
                return include;
            case 3:
                return this.getMaxSuperDepth();
            default:
                return null;
        }
    }
    /**
     * Subclasses call this to load all four settings at once; the counter arithmetic around it
     * touches only static state.
     */
    protected final void setState(int requiredModifiers, int excludedModifiers, boolean includeSuperclasses, int maxSuperDepth) {
        int n4 = branchSeed + 93;
        branchState = n4 % 128;
        this.requiredModifiers = requiredModifiers;
        this.excludedModifiers = excludedModifiers;
        this.includeSuperclasses = includeSuperclasses;
        this.maxSuperDepth = maxSuperDepth;
        if (n4 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
    public final int getRequiredModifiers() {
        int n = branchState + 49;
        branchSeed = n % 128;

        int value = this.requiredModifiers;
        if (n % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        n = branchState + 65;
        branchSeed = n % 128;
        return value;
    }
    public final int getExcludedModifiers() {
        int n = branchSeed + 69;
        branchState = n % 128;

        int value = this.excludedModifiers;
        n = branchState + 47;
        branchSeed = n % 128;
        return value;
    }
    public final int getMaxSuperDepth() {
        int n = branchSeed + 63;
        branchState = n % 128;

        int value = this.maxSuperDepth;
        n = branchState + 97;
        branchSeed = n % 128;
        if (n % 2 == 0) {
            int zero = 1 / 0;
        }
        return value;
    }
    public final boolean isIncludeSuperclasses() {
        int n = branchState + 103;
        branchSeed = n % 128;

        boolean value = this.includeSuperclasses;
        n = branchState + 43;
        branchSeed = n % 128;
        return value;
    }
    /**
     * Clears both masks and the depth; the superclass flag comes from the parity of branchState +
     * 19, so it is true only when that sum is even.
     */
    protected void resetState() {
        int n = branchState + 19;
        branchSeed = n % 128;

        this.requiredModifiers = 0;
        this.excludedModifiers = 0;
        this.includeSuperclasses = n % 2 == 0;
        this.maxSuperDepth = 0;
    }
    private int superHashCode() {
        return super.hashCode();
    }
}
