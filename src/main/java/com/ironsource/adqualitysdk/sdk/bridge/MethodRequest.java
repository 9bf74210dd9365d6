/*
 * Holds the parameters of a method query: a target class, a skip count, an exact-type flag and a
 * list of excluded types. Modifier masks and superclass-search settings are kept in inherited
 * BaseFunction fields. Callers fill it either directly through init or through the nested
 * MethodRequestBuilder, which writes into one instance it owns through the static store helpers
 * and hands that same instance out from build. Both invoke methods map a string name plus an
 * argument list to one of these calls by matching the name's hash and then comparing it with a
 * decoded string. Most methods also step static counters that all instances of their class share.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class MethodRequest extends BaseFunction {

    // Counters stepped on every call; some branches depend on their parity.
    private static int opaqueCounter = 1;
    private static int opaqueState = 0;
    /**
     * Null until set; resetState puts it back to null.
     */
    private Class targetClass;
    /**
     * Back to 0 after every reset.
     */
    private int skipCount;
    /**
     * True by default, because resetState sets it to true, not false.
     */
    private boolean exactType;
    /**
     * Assigned only here and afterwards only cleared or added to, so any list returned by
     * getExcludedTypes or excludedTypesOf stays the live list of this request.
     */
    private List<Class> excludedTypes = new ArrayList();

    /**
     * Gives the builder the live excluded-type list so it can add to it. The counter arithmetic
     * keeps both values in 0 to 127: with opaqueCounter at 1, step is 78 so opaqueState becomes
     * 78, then nextStep is 137 and opaqueCounter becomes 9.
     */
    static List excludedTypesOf(MethodRequest request) {
        int step = opaqueCounter + 77;
        opaqueState = step % 128;
        int parity = step % 2;
        List<Class> types = request.excludedTypes;
        int nextStep = opaqueState + 59;
        opaqueCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return types;
    }

    /**
     * Writes the private exactType field on behalf of the builder and returns the value passed in,
     * not the previous one.
     */
    static boolean storeExactType(MethodRequest request, boolean exactType) {
        int step = opaqueCounter + 107;
        opaqueState = step % 128;
        boolean odd = step % 2 != 0;
        request.exactType = exactType;
        if (odd) {
            int trap = 39 / 0;
        }
        return exactType;
    }

    /**
     * Same pattern for targetClass: it assigns the field and echoes the argument back, so the
     * builder can write the field from outside the instance.
     */
    static Class storeTargetClass(MethodRequest request, Class targetClass) {
        int step = opaqueCounter + 95;
        opaqueState = step % 128;
        int parity = step % 2;
        request.targetClass = targetClass;
        int nextStep = opaqueCounter + 41;
        opaqueState = nextStep % 128;
        int nextParity = nextStep % 2;
        return targetClass;
    }

    /**
     * Same for skipCount; the value is stored as given with no range check, so negatives pass
     * through.
     */
    static int storeSkipCount(MethodRequest request, int skipCount) {
        int step = opaqueState + 53;
        opaqueCounter = step % 128;
        int parity = step % 2;
        request.skipCount = skipCount;
        int nextStep = opaqueCounter + 11;
        opaqueState = nextStep % 128;
        int nextParity = nextStep % 2;
        return skipCount;
    }

    /**
     * Runs resetState so a new request starts from the same defaults that a reset gives.
     */
    public MethodRequest() {
        resetState();
    }

    @Override
    protected final void resetState() {
        // super.resetState runs first, then the own fields return to null, 0, true and an empty
        // list. The list is cleared in place rather than replaced, so it also empties any
        // reference taken earlier from getExcludedTypes.
        int step = opaqueState + 117;
        opaqueCounter = step % 128;
        super.resetState();
        this.targetClass = null;
        this.skipCount = 0;
        this.exactType = true;
        this.excludedTypes.clear();
        int nextStep = opaqueCounter + 51;
        opaqueState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Replaces the whole request in one call: it first resets, then passes the four filter values
     * to setState and stores its own three. Because resetState clears excludedTypes, init discards
     * any excluded types added before it, so excluded types must be added after init.
     */
    public final void init(Class targetClass, int skipCount, boolean exactType, int requiredModifiers, int excludedModifiers, boolean includeSuperclasses, int maxSuperDepth) {
        int step = opaqueState + 89;
        opaqueCounter = step % 128;
        int parity = step % 2;
        resetState();
        // setState runs after resetState, so the filter values given here are not undone by the
        // reset earlier in this call.
        super.setState(requiredModifiers, excludedModifiers, includeSuperclasses, maxSuperDepth);
        this.targetClass = targetClass;
        this.skipCount = skipCount;
        this.exactType = exactType;
        int nextStep = opaqueState + 115;
        opaqueCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final Class getTargetClass() {
        int step = opaqueState + 59;
        opaqueCounter = step % 128;
        int parity = step % 2;
        Class targetClass = this.targetClass;
        int nextStep = opaqueCounter + 25;
        opaqueState = nextStep % 128;
        int nextParity = nextStep % 2;
        return targetClass;
    }

    public final int getSkipCount() {
        int step = opaqueState + 33;
        opaqueCounter = step % 128;
        int skipCount;
        if (step % 2 != 0) {
            skipCount = this.skipCount;
        } else {
            skipCount = this.skipCount;
            throw null;
        }
        int nextStep = opaqueCounter + 43;
        opaqueState = nextStep % 128;
        int nextParity = nextStep % 2;
        return skipCount;
    }

    public final boolean isExactType() {
        int step = opaqueState + 125;
        opaqueCounter = step % 128;
        int parity = step % 2;
        boolean exactType = this.exactType;
        int nextStep = opaqueCounter + 45;
        opaqueState = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return exactType;
    }

    /**
     * Returns the live list rather than a copy, so changes the caller makes alter this request.
     */
    public final List<Class> getExcludedTypes() {
        int step = opaqueCounter + 71;
        opaqueState = step % 128;
        List<Class> types;
        if (step % 2 == 0) {
            types = this.excludedTypes;
        } else {
            types = this.excludedTypes;
            throw null;
        }
        int nextStep = opaqueCounter + 73;
        opaqueState = nextStep % 128;
        int nextParity = nextStep % 2;
        return types;
    }

    @Override
    public final Object invoke(String name, List<Object> args, ResultCallback callback, HandlerRequest scope) {
        // -1 means no name matched, and that hands the call to BaseFunction.invoke.
        int action = -1;
        // Each case checks the hash first and then the full string, because different names can
        // share a hash; a hash hit with an unequal string leaves action at -1.
        switch (name.hashCode()) {
            case -1697766748:
                if (!name.equals(decryptString("",
                        9643 - ExpandableListView.getPackedPositionType(0L)).intern())) {
                    break;
                }
                action = 1;
                break;
            case -1694235413:
                if (name.equals(decryptString("",
                        47303 - (android.os.Process.myPid() >> 22)).intern())) {
                    action = 3;
                }
                break;
            case -514282226:
                if (!name.equals(decryptString("",
                        (byte) KeyEvent.getModifierMetaStateMask() + 56964).intern())) {
                    break;
                }
                action = 2;
                break;
            case 206689723:
                if (name.equals(decryptString("",
                        331 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                    action = 0;
                }
                break;
            case 463659024:
                if (name.equals(decryptString("",
                        41759 - TextUtils.indexOf("", "")).intern())) {
                    int step = opaqueCounter + 63;
                    opaqueState = step % 128;
                    int parity = step % 2;
                    action = 4;
                }
                break;
            default:
                break;
        }
        // Action 0 breaks out of this switch to run init below; actions 1 to 4 return the matching
        // getter's value, boxed where it is primitive.
        switch (action) {
            case 0:
                break;
            case 1:
                return getTargetClass();
            case 2:
                return getSkipCount();
            case 3: {
                Boolean exactType = isExactType();
                int step = opaqueState + 115;
                opaqueCounter = step % 128;
                if (step % 2 == 0) {
                    int trap = 76 / 0;
                }
                return exactType;
            }
            case 4:
                return getExcludedTypes();
            default:
                return super.invoke(name, args, callback, scope);
        }
        // The seven arguments map in order to init's parameters: class, skip count, exact flag,
        // required modifiers, excluded modifiers, superclass flag and depth; the call then yields
        // null to the caller.
        init(getArg(args, 0, Class.class), getArg(args, 1, Integer.class).intValue(),
                getArg(args, 2, Boolean.class).booleanValue(), getArg(args, 3, Integer.class).intValue(),
                getArg(args, 4, Integer.class).intValue(), getArg(args, 5, Boolean.class).booleanValue(),
                getArg(args, 6, Integer.class).intValue());
        int step = opaqueState + 79;
        opaqueCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 79 / 0;
        }
        return null;
    }

    /**
     * Builds a request by mutating one MethodRequest it owns. The chaining setters return this,
     * and build returns the owned instance itself, so later calls on the builder keep changing a
     * request that was already handed out.
     */
    public static final class MethodRequestBuilder extends BaseFunction.Base implements ScriptInvoker {

        private static int opaqueCounter = 1;
        private static int opaqueState = 0;
        private static char[] encodedChars = {};
        /**
         * Created with the builder and never replaced; reset clears it in place instead.
         */
        private MethodRequest request = new MethodRequest();

        public final MethodRequestBuilder setTargetClass(Class targetClass) {
            int step = opaqueState + 119;
            opaqueCounter = step % 128;
            int parity = step % 2;
            MethodRequest.storeTargetClass(this.request, targetClass);
            int nextStep = opaqueState + 33;
            opaqueCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return this;
        }

        /**
         * Private, so it is reached only by name through invoke; it delegates to storeSkipCount
         * because the field is private to the outer instance.
         */
        private MethodRequestBuilder setSkipCount(int skipCount) {
            int step = opaqueState + 67;
            opaqueCounter = step % 128;
            int parity = step % 2;
            MethodRequest.storeSkipCount(this.request, skipCount);
            int nextStep = opaqueCounter + 115;
            opaqueState = nextStep % 128;
            if (nextStep % 2 != 0) {
                throw null;
            }
            return this;
        }

        private MethodRequestBuilder setExactType(boolean exactType) {
            int step = opaqueState + 7;
            opaqueCounter = step % 128;
            if (step % 2 == 0) {
                MethodRequest.storeExactType(this.request, exactType);
                int trap = 39 / 0;
            } else {
                MethodRequest.storeExactType(this.request, exactType);
            }
            int nextStep = opaqueState + 99;
            opaqueCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return this;
        }

        /**
         * ORs the bits into the inherited mask, so repeated calls accumulate: adding 1 and then 8
         * leaves 9.
         */
        public final MethodRequestBuilder addRequiredModifiers(int modifiers) {
            int step = opaqueState + 9;
            opaqueCounter = step % 128;
            int parity = step % 2;
            this.request.requiredModifiers |= modifiers;
            int nextStep = opaqueState + 101;
            opaqueCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return this;
        }

        /**
         * Same accumulation for the excluded mask; adding 2 twice still leaves 2, because OR
         * repeats harmlessly.
         */
        public final MethodRequestBuilder addExcludedModifiers(int modifiers) {
            int step = opaqueState + 19;
            opaqueCounter = step % 128;
            this.request.excludedModifiers |= modifiers;
            return this;
        }

        /**
         * Overwrites both superclass settings together; a negative depth, such as the -1 default
         * from invoke, is stored as is.
         */
        private MethodRequestBuilder setSuperclassSearch(boolean include, int maxDepth) {
            int step = opaqueState + 125;
            opaqueCounter = step % 128;
            int parity = step % 2;
            this.request.includeSuperclasses = include;
            this.request.maxSuperDepth = maxDepth;
            int nextStep = opaqueCounter + 73;
            opaqueState = nextStep % 128;
            int nextParity = nextStep % 2;
            return this;
        }

        /**
         * Appends to the request's live list; duplicates are kept, since ArrayList.add does not
         * check for them.
         */
        private MethodRequestBuilder addExcludedType(Class type) {
            int step = opaqueCounter + 115;
            opaqueState = step % 128;
            int parity = step % 2;
            MethodRequest.excludedTypesOf(this.request).add(type);
            int nextStep = opaqueCounter + 53;
            opaqueState = nextStep % 128;
            int nextParity = nextStep % 2;
            return this;
        }

        /**
         * Restores the resetState defaults on the same instance, which also changes any request
         * already returned by build.
         */
        private MethodRequestBuilder reset() {
            int step = opaqueCounter + 45;
            opaqueState = step % 128;
            int parity = step % 2;
            this.request.resetState();
            int nextStep = opaqueState + 81;
            opaqueCounter = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
            return this;
        }

        /**
         * Returns the owned instance, not a copy, and the builder keeps using it afterwards.
         */
        public final MethodRequest build() {
            int step = opaqueState + 93;
            opaqueCounter = step % 128;
            int parity = step % 2;
            MethodRequest methodRequest = this.request;
            int nextStep = opaqueCounter + 71;
            opaqueState = nextStep % 128;
            if (nextStep % 2 != 0) {
                throw null;
            }
            return methodRequest;
        }

        @Override
        public final Object invoke(String name, List<Object> args, ResultCallback callback, HandlerRequest scope) {
            // Action starts at 5, so the one case that matches without assigning an action selects
            // setSuperclassSearch; each failed string match sets -1, which makes invoke return
            // null.
            int action = 5;
            // Read only by action 5.
            int maxDepth = -1;
            switch (name.hashCode()) {
                case -1347544616:
                    if (!name.equals(decryptString(true, new int[]{}, "").intern())) {
                        action = -1;
                        break;
                    }
                    action = 2;
                    break;
                case -923635536:
                    if (name.equals(decryptString(false, new int[]{}, "").intern())) {
                        int step = opaqueState + 89;
                        opaqueCounter = step % 128;
                        if (step % 2 == 0) {
                            action = 1;
                            break;
                        }
                        action = 0;
                        break;
                    }
                    action = -1;
                    break;
                case -216533736:
                    if (name.equals(decryptString(false, new int[]{}, "").intern())) {
                        int step = opaqueState + 85;
                        opaqueCounter = step % 128;
                        int parity = step % 2;
                        action = 1;
                        break;
                    }
                    action = -1;
                    break;
                case 94094958:
                    if (name.equals(decryptString(true, new int[]{}, "").intern())) {
                        int step = opaqueCounter + 43;
                        opaqueState = step % 128;
                        int parity = step % 2;
                        action = 8;
                        break;
                    }
                    action = -1;
                    break;
                case 108404047:
                    if (name.equals(decryptString(false, new int[]{}, "").intern())) {
                        int step = opaqueCounter + 59;
                        opaqueState = step % 128;
                        action = step % 2 != 0 ? 69 : 7;
                        break;
                    }
                    action = -1;
                    break;
                case 387034026:
                    if (name.equals(decryptString(true, new int[]{}, "").intern())) {
                        break;
                    }
                    action = -1;
                    break;
                case 391966482:
                    if (name.equals(decryptString(true, new int[]{}, "").intern())) {
                        int step = opaqueState + 11;
                        opaqueCounter = step % 128;
                        if (step % 2 == 0) {
                            break;
                        }
                        action = 3;
                        break;
                    }
                    action = -1;
                    break;
                case 1067445448:
                    if (name.equals(decryptString(false, new int[]{}, "").intern())) {
                        action = 6;
                        break;
                    }
                    action = -1;
                    break;
                case 1423210564:
                    if (name.equals(decryptString(false, new int[]{}, "").intern())) {
                        action = 4;
                        break;
                    }
                    action = -1;
                    break;
                default:
                    action = -1;
                    break;
            }
            // Each action reads its arguments from the front of args; the setters and reset return
            // the builder for chaining, and build returns the request.
            switch (action) {
                case 0:
                    return setTargetClass(getArg(args, 0, Class.class));
                case 1:
                    return setSkipCount(getArg(args, 0, Integer.class).intValue());
                case 2:
                    return setExactType(getArg(args, 0, Boolean.class).booleanValue());
                case 3:
                    return addRequiredModifiers(getArg(args, 0, Integer.class).intValue());
                case 4:
                    return addExcludedModifiers(getArg(args, 0, Integer.class).intValue());
                case 5: {
                    boolean include = getArg(args, 0, Boolean.class).booleanValue();
                    // The depth argument is optional and defaults to -1.
                    if (args.size() > 1) {
                        int step = opaqueCounter + 47;
                        opaqueState = step % 128;
                        int parity = step % 2;
                        maxDepth = getArg(args, 1, Integer.class).intValue();
                        int nextStep = opaqueState + 3;
                        opaqueCounter = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                    return setSuperclassSearch(include, maxDepth);
                }
                case 6:
                    return addExcludedType(getArg(args, 0, Class.class));
                case 7:
                    return reset();
                case 8:
                    return build();
                default:
                    return null;
            }
        }

        // Decodes a slice of the shared character table: delta-decoding, rotation, optional reversal and shift.
        private static String decryptString(boolean reverse, int[] params, String str) {
            // params holds start, length, shift and rotation in that order, and the bytes of str
            // supply one flag per character for the first stage.
            try {
                byte[] bits = str != null ? str.getBytes("") : null;
                String result;
                // DecodeState.index is static and shared, so the whole decode sits under one lock;
                // without it, two threads would move each other's index.
                synchronized (DecodeState.lock) {
                    int start = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] table = encodedChars;
                    char[] chars = new char[length];
                    System.arraycopy(table, start, chars, 0, length);
                    if (bits != null) {
                        char[] decoded = new char[length];
                        DecodeState.index = 0;
                        char previous = '\0';
                        while (DecodeState.index < length) {
                            if (bits[DecodeState.index] == 1) {
                                // Each output char is twice the stored char, plus its flag bit,
                                // minus the previous output char: stored 3 and 5 with flags 1 and
                                // 0 give 3*2+1-0 = 7, then 5*2+0-7 = 3.
                                decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) + 1 - previous);
                            } else {
                                decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                            }
                            previous = decoded[DecodeState.index];
                            DecodeState.index++;
                        }
                        chars = decoded;
                    }
                    // Moves the first rotation chars to the end: with length 5 and rotation 2,
                    // abcde becomes cdeab.
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int remaining = length - rotation;
                        System.arraycopy(copy, 0, chars, remaining, rotation);
                        System.arraycopy(copy, rotation, chars, 0, remaining);
                    }
                    // Reversal runs after the rotation, so cdeab from the example above becomes
                    // baedc.
                    if (reverse) {
                        char[] reversed = new char[length];
                        DecodeState.index = 0;
                        while (DecodeState.index < length) {
                            reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
                            DecodeState.index++;
                        }
                        chars = reversed;
                    }
                    // Subtracts the shift from every char; the char cast wraps below zero, so
                    // subtracting more than a char's value yields a large code point.
                    if (shift > 0) {
                        DecodeState.index = 0;
                        while (DecodeState.index < length) {
                            chars[DecodeState.index] = (char) (chars[DecodeState.index] - params[2]);
                            DecodeState.index++;
                        }
                    }
                    result = new String(chars);
                }
                return result;
            } catch (Throwable thrown) {
                // Any failure, checked or not, leaves through rethrowUnchecked as the same
                // Throwable, not wrapped.
                throw rethrowUnchecked(thrown);
            }
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original Throwable is thrown as is;
            // the RuntimeException return type lets callers put throw in front, so the compiler
            // treats the call as ending the path.
            throw (T) thrown;
        }
    }

    /**
     * Mixed into every character by the second decoder; the char cast keeps only its low 16 bits
     * in the result.
     */
    private static long xorKey = -5179513967820152670L;

    // Decodes an obfuscated string by XOR with an index-scaled key and a fixed mask.
    private static String decryptString(String str, int key) {
        // Each char is XORed with index times key and with xorKey, keeping the low 16 bits: at
        // index 0 only xorKey applies, and at index 2 the char is also XORed with 2*key.
        char[] charArray = str != null ? str.toCharArray() : null;
        // The key and index live in shared static state, so the lock keeps concurrent calls from
        // overwriting each other's values.
        synchronized (DecodeStateC.lock) {
            DecodeStateC.key = key;
            char[] decoded = new char[charArray.length];
            DecodeStateC.index = 0;
            while (DecodeStateC.index < charArray.length) {
                decoded[DecodeStateC.index] = (char) (int) (charArray[DecodeStateC.index] ^ DecodeStateC.index * DecodeStateC.key ^ xorKey);
                DecodeStateC.index++;
            }
            return new String(decoded);
        }
    }
}
