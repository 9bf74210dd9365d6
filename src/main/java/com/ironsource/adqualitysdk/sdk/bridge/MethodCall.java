/*
 * Holds a set of method-selection settings (target class, skip count, exact-type flag, excluded
 * types, parameter types and count) and exposes them to a script layer through name-based invoke
 * dispatch; modifier masks and superclass-search settings live in BaseFunction and are written
 * through setState or directly by the Builder. The Builder owns one MethodCall, mutates it through
 * its own invoke dispatch, and hands back that same instance from build, so later Builder calls
 * still change an already built object. Both invoke methods map a name to an action by hash code
 * and then by an equality check against a decoded constant, and the decoders share static scratch
 * state guarded by class-level locks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings declared here sit on top of the modifier and superclass fields of BaseFunction; a
 * full configuration needs both parts, which is why init forwards its last four arguments to the
 * base class.
 */
public class MethodCall extends BaseFunction {
    private Class targetClass;
    private int skipCount;
    private boolean exactType;
    /**
     * Starts as an empty ArrayList so the Builder can append excluded types before any init call;
     * init later swaps in the caller's list reference instead of copying into this one.
     */
    private List<Class> excludedTypes = new ArrayList();
    private List<Class> parameterTypes;
    /**
     * -1 is the value resetState and the constructor leave here, distinct from any count a caller
     * sets explicitly.
     */
    private int parameterCount;

    /**
     * Running resetState from the constructor makes a fresh instance hold the same defaults as one
     * that was reset: null class and parameter types, exactType true, an empty excluded list and
     * parameterCount -1.
     */
    public MethodCall() {
        resetState();
    }

    @Override
    protected final void resetState() {
        int step = sIndexA + 77;
        sIndexB = step % 128;
        if (step % 2 == 0) {
            super.resetState();
            this.targetClass = null;
            this.skipCount = 0;
        } else {
            super.resetState();
            this.targetClass = null;
            this.skipCount = 1;
        }
        this.exactType = true;
        this.excludedTypes.clear();
        this.parameterTypes = null;
        this.parameterCount = -1;
    }

    /**
     * Overwrites every setting in one step from positional values; the first six fill this class's
     * fields and the remaining four are passed to the base class via setState.
     */
    private void init(Class targetClass, int skipCount, boolean exactType, List<Class> excludedTypes, List<Class> parameterTypes, int parameterCount, int requiredModifiers, int excludedModifiers, boolean includeSuperclasses, int maxSuperDepth) {
        int step = sIndexB + 55;
        sIndexA = step % 128;
        // Resetting first clears the list currently held in excludedTypes before the reference is
        // replaced, so a list passed to an earlier init is emptied by this call.
        resetState();
        this.targetClass = targetClass;
        this.skipCount = skipCount;
        this.exactType = exactType;
        // The caller's list is stored by reference with no copy, so later addExcludedType or
        // resetState calls act on that same list object.
        this.excludedTypes = excludedTypes;
        this.parameterTypes = parameterTypes;
        this.parameterCount = parameterCount;
        // Order matters here: setState runs after resetState, so the modifier and superclass
        // values given to init are not wiped by the reset.
        super.setState(requiredModifiers, excludedModifiers, includeSuperclasses, maxSuperDepth);
        step = sIndexA + 77;
        sIndexB = step % 128;
        if (step % 2 != 0) {
            Object[] array = null;
            int size = array.length;
        }
    }

    /**
     * Returns null until a target class has been set through init or the Builder, because
     * resetState clears it.
     */
    public final Class getTargetClass() {
        Class result;
        int step = sIndexA + 45;
        sIndexB = step % 128;
        if (step % 2 == 0) {
            result = this.targetClass;
        } else {
            result = this.targetClass;
            int fault = 30 / 0;
        }
        return result;
    }

    public final int getSkipCount() {
        int step = sIndexB + 19;
        sIndexA = step % 128;
        int result = this.skipCount;
        step = sIndexB + 65;
        sIndexA = step % 128;
        return result;
    }

    public final boolean isExactType() {
        boolean result;
        int step = sIndexA + 71;
        sIndexB = step % 128;
        if (step % 2 == 1) {
            result = this.exactType;
            ((MethodCall) null).superHashCode();
        } else {
            result = this.exactType;
        }
        return result;
    }

    /**
     * Returns the live list rather than a copy, so a caller adding to it changes this object's
     * settings.
     */
    public final List<Class> getExcludedTypes() {
        int step = sIndexB + 69;
        sIndexA = step % 128;
        List<Class> result = this.excludedTypes;
        step = sIndexB + 41;
        sIndexA = step % 128;
        return result;
    }

    public final List<Class> getParameterTypes() {
        int step = sIndexA + 83;
        sIndexB = step % 128;
        List<Class> result = this.parameterTypes;
        step = sIndexB + 35;
        sIndexA = step % 128;
        if (step % 2 == 0) {
            Object[] array = null;
            int length = array.length;
        }
        return result;
    }

    /**
     * Gives -1 after a reset unless a count was stored through init or storeParameterCount.
     */
    public final int getParameterCount() {
        int step = sIndexB + 9;
        sIndexA = step % 128;
        int result = this.parameterCount;
        step = sIndexA + 111;
        sIndexB = step % 128;
        return result;
    }

    @Override
    public final Object invoke(String name, List<Object> args, ResultCallback callback, HandlerRequest registry) {
        int action = -1;
        int step;
        // A hash match alone cannot select an action because different strings can share a hash
        // code; each case also requires an exact equals against a decoded constant, and on
        // mismatch action stays -1.
        switch (name.hashCode()) {
            case -1459300997:
                if (name.equals(decodeString(null, null, View.MeasureSpec.makeMeasureSpec(0, 0) + 127, "").intern())) {
                    step = sIndexA + 23;
                    sIndexB = step % 128;
                    action = 3;
                }
                break;
            case -1241061379:
                if (name.equals(decodeString(null, null, (ViewConfiguration.getTapTimeout() >> 16) + 127, "").intern())) {
                    action = 2;
                }
                break;
            case -1088102080:
                if (!name.equals(decodeString(null, null, 127 - (ViewConfiguration.getFadingEdgeLength() >> 16), "").intern())) {
                    break;
                }
                step = sIndexA + 55;
                sIndexB = step % 128;
                if (step % 2 == 0) {
                    action = 4;
                    break;
                }
                action = 5;
                break;
            case 206689723:
                if (name.equals(decodeString(null, null, 126 - TextUtils.indexOf("", '0'), "").intern())) {
                    step = sIndexA + 105;
                    sIndexB = step % 128;
                    action = 0;
                }
                break;
            case 853613177:
                if (!name.equals(decodeString(null, null, 127 - (ViewConfiguration.getJumpTapTimeout() >> 16), "").intern())) {
                    break;
                }
                action = 5;
                break;
            case 1891399424:
                if (name.equals(decodeString(null, null, 126 - ImageFormat.getBitsPerPixel(0), "").intern())) {
                    step = sIndexB + 1;
                    sIndexA = step % 128;
                    action = 6;
                }
                break;
            case 1937715060:
                if (name.equals(decodeString(null, null, 127 - (ViewConfiguration.getPressedStateDuration() >> 16), "").intern())) {
                    action = 1;
                }
                break;
            default:
                break;
        }
        // Action -1, from an unknown hash or a failed equality check, reaches the default branch.
        switch (action) {
            case 0:
                // Arguments are read by position: 0 class, 1 skip count, 2 exact flag, 3 excluded
                // list, 4 parameter list, 5 parameter count, 6 required modifiers, 7 excluded
                // modifiers, 8 superclass flag, 9 maximum depth. A call with fewer entries cannot
                // be served by this action.
                init(getArg(args, 0, Class.class), getArg(args, 1, Integer.class).intValue(), getArg(args, 2, Boolean.class).booleanValue(), getArg(args, 3, List.class), getArg(args, 4, List.class), getArg(args, 5, Integer.class).intValue(), getArg(args, 6, Integer.class).intValue(), getArg(args, 7, Integer.class).intValue(), getArg(args, 8, Boolean.class).booleanValue(), getArg(args, 9, Integer.class).intValue());
                return null;
            case 1:
                return getTargetClass();
            case 2:
                return getSkipCount();
            case 3:
                return isExactType();
            case 4:
                return getExcludedTypes();
            case 5:
                return getParameterTypes();
            case 6:
                return getParameterCount();
            default:
                // Names this class does not handle are passed to BaseFunction, so base-class
                // operations stay reachable through the same entry point.
                return super.invoke(name, args, callback, registry);
        }
    }

    /**
     * These static helpers let the nested Builder write the private fields of a given instance;
     * each returns the value it stored.
     */
    static Class storeTargetClass(MethodCall call, Class value) {
        int step = sIndexA + 9;
        sIndexB = step % 128;
        call.targetClass = value;
        step = sIndexA + 13;
        sIndexB = step % 128;
        return value;
    }

    static int storeSkipCount(MethodCall call, int value) {
        int step = sIndexB + 101;
        sIndexA = step % 128;
        call.skipCount = value;
        step = sIndexA + 27;
        sIndexB = step % 128;
        if (step % 2 != 0) {
            Object[] array = null;
            int length = array.length;
        }
        return value;
    }

    static boolean storeExactType(MethodCall call, boolean value) {
        int step = sIndexB + 93;
        sIndexA = step % 128;
        if (step % 2 == 0) {
            call.exactType = value;
            Object[] array = null;
            int length = array.length;
        } else {
            call.exactType = value;
        }
        return value;
    }

    /**
     * Hands out the instance's live excluded-types list, which the Builder appends to directly.
     */
    static List excludedTypesOf(MethodCall call) {
        int step = sIndexA + 73;
        sIndexB = step % 128;
        List<Class> result;
        if (step % 2 != 0) {
            result = call.excludedTypes;
            Object[] array = null;
            int length = array.length;
        } else {
            result = call.excludedTypes;
        }
        step = sIndexB + 33;
        sIndexA = step % 128;
        return result;
    }

    static List storeParameterTypes(MethodCall call, List value) {
        int step = sIndexA + 57;
        sIndexB = step % 128;
        if (step % 2 != 0) {
            call.parameterTypes = value;
            int fault = 57 / 0;
        } else {
            call.parameterTypes = value;
        }
        return value;
    }

    static int storeParameterCount(MethodCall call, int value) {
        int step = sIndexB + 37;
        sIndexA = step % 128;
        boolean even = step % 2 == 0;
        call.parameterCount = value;
        if (even) {
            int fault = 71 / 0;
        }
        step = sIndexB + 61;
        sIndexA = step % 128;
        if (step % 2 == 0) {
            int fault = 87 / 0;
        }
        return value;
    }

    // Decodes an obfuscated string by reading the source in reverse order through the shared character table.
    private static String decodeString(int[] codes, String chars, int offset, String bytes) {
        try {
            // bytes.getBytes is given an empty charset name, and any exception it raises reaches
            // the catch block below and is rethrown unchanged.
            byte[] byteData = (byte[]) (bytes != null ? bytes.getBytes("") : bytes);
            char[] charData = (char[]) (chars != null ? chars.toCharArray() : chars);
            String result;
            // The loop counters are static fields of CounterHolder shared by every call, so the
            // lock stops two threads from advancing the same counters at once.
            synchronized (CounterHolder.lock) {
                char[] table = cipherChars;
                int shift = charShift;
                // The branches are tried in order bytes, chars, codes, and the first enabled one
                // returns; with both flags set as initialised, the byte branch handles the input.
                if (decodeBytes) {
                    char[] decoded = new char[CounterHolder.secondaryCount = byteData.length];
                    CounterHolder.primaryCount = 0;
                    while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                        // Output is built in reverse: for a three-byte input, output 0 reads
                        // byteData[2], output 1 reads byteData[1] and output 2 reads byteData[0].
                        // Each byte plus offset indexes the table, and charShift (262) is
                        // subtracted from the table entry.
                        decoded[CounterHolder.primaryCount] = (char) (table[byteData[CounterHolder.secondaryCount - 1 - CounterHolder.primaryCount] + offset] - shift);
                        CounterHolder.primaryCount++;
                    }
                    return new String(decoded);
                }
                if (decodeChars) {
                    char[] decoded = new char[CounterHolder.secondaryCount = charData.length];
                    CounterHolder.primaryCount = 0;
                    while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                        // Unlike the byte branch, the offset is subtracted from the character code
                        // before it indexes the table.
                        decoded[CounterHolder.primaryCount] = (char) (table[charData[CounterHolder.secondaryCount - 1 - CounterHolder.primaryCount] - offset] - shift);
                        CounterHolder.primaryCount++;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[CounterHolder.secondaryCount = codes.length];
                CounterHolder.primaryCount = 0;
                while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                    decoded[CounterHolder.primaryCount] = (char) (table[codes[CounterHolder.secondaryCount - 1 - CounterHolder.primaryCount] - offset] - shift);
                    CounterHolder.primaryCount++;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable thrown) {
            // The exception is rethrown as-is without being wrapped, so checked exceptions such as
            // an unsupported charset leave this method undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type parameter lets a checked Throwable be thrown from a method with no
     * throws clause for it; the RuntimeException return type only lets callers write throw before
     * the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private static int sIndexA = 1;
    private static int sIndexB;
    /**
     * These two flags pick which decodeString input is read; they are set here and not changed
     * anywhere in this class.
     */
    private static boolean decodeBytes = true;
    private static boolean decodeChars = true;
    private static int charShift = 262;
    private static char[] cipherChars = {};

    /**
     * Accumulates settings on a single MethodCall through script-facing names and returns that
     * object from build; setters return the Builder so calls can be chained.
     */
    public static final class Builder extends BaseFunction.Base implements ScriptInvoker {
        /**
         * Created once per Builder and never replaced; reset and every setter mutate this same
         * object, including after it has been returned by build.
         */
        private MethodCall call;
        private static int sIndexC = 1;
        private static int sIndexD = 0;
        /**
         * Mixed into every character by symmetricDecode; as a long it is XORed in full, but only
         * the low 16 bits survive the cast to char.
         */
        private static long sSeed = 226711629802174437L;
        /**
         * decryptBlocks reads entries 0 to 17 of a copy of this table, so it must hold at least
         * eighteen values for any non-empty block input.
         */
        private static int[] sKeyTable = {};

        public Builder() {
            this.call = new MethodCall();
        }

        @Override
        public final Object invoke(String methodName, List<Object> args, ResultCallback resultCallback, HandlerRequest registry) {
            // Every path through the loop body returns, so the loop runs exactly once.
            while (true) {
                // Used as the superclass depth when the superclass-search call supplies only the
                // boolean argument.
                int defaultMaxDepth = -1;
                int action;
                int step;
                switch (methodName.hashCode()) {
                    case -2020212392:
                        if (methodName.equals(decryptBlocks(new int[]{}, 21 - KeyEvent.getDeadChar(0, 0)).intern())) {
                            step = sIndexD + 3;
                            sIndexC = step % 128;
                            action = 8;
                            break;
                        }
                        action = -1;
                        break;
                    case -600792781: {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        if (methodName.equals(symmetricDecode("", 19792 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())) {
                            action = 3;
                            break;
                        }
                        action = -1;
                        break;
                    }
                    case 94094958:
                        if (!methodName.equals(symmetricDecode("", View.combineMeasuredStates(0, 0) + 38699).intern())) {
                            action = -1;
                            break;
                        }
                        action = 10;
                        break;
                    case 108404047: {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (methodName.equals(symmetricDecode("", 3348 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern())) {
                            action = 9;
                            break;
                        }
                        action = -1;
                        break;
                    }
                    case 132643084:
                        if (methodName.equals(symmetricDecode("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 25913).intern())) {
                            step = sIndexC + 123;
                            sIndexD = step % 128;
                            action = 2;
                            break;
                        }
                        action = -1;
                        break;
                    case 200590504:
                        if (!methodName.equals(symmetricDecode("", 14341 - TextUtils.getOffsetAfter("", 0)).intern())) {
                            action = -1;
                            break;
                        }
                        step = sIndexC + 1;
                        sIndexD = step % 128;
                        action = 4;
                        break;
                    case 387034026:
                        if (methodName.equals(symmetricDecode("", AndroidCharacter.getMirror('0') + 30935).intern())) {
                            step = sIndexC + 11;
                            sIndexD = step % 128;
                            action = 7;
                            break;
                        }
                        action = -1;
                        break;
                    case 391966482:
                        if (methodName.equals(symmetricDecode("", 56941 - TextUtils.getOffsetBefore("", 0)).intern())) {
                            step = sIndexD + 123;
                            sIndexC = step % 128;
                            action = 5;
                            break;
                        }
                        action = -1;
                        break;
                    case 393987200:
                        if (methodName.equals(decryptBlocks(new int[]{}, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 19).intern())) {
                            action = 0;
                            break;
                        }
                        action = -1;
                        break;
                    case 1423210564:
                        if (!methodName.equals(symmetricDecode("", Color.blue(0) + 29863).intern())) {
                            action = -1;
                            break;
                        }
                        action = 6;
                        break;
                    case 1773646829:
                        if (methodName.equals(symmetricDecode("", 2693 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                            step = sIndexD + 55;
                            sIndexC = step % 128;
                            action = 1;
                            break;
                        }
                        action = -1;
                        break;
                    default:
                        action = -1;
                        break;
                }
                switch (action) {
                    case 0:
                        return setTargetClass(getArg(args, 0, Class.class));
                    case 1:
                        return setParameterTypes(getArg(args, 0, List.class));
                    case 2:
                        return setParameterCount(getArg(args, 0, Integer.class).intValue());
                    case 3:
                        return setSkipCount(getArg(args, 0, Integer.class).intValue());
                    case 4:
                        return setExactType(getArg(args, 0, Boolean.class).booleanValue());
                    case 5:
                        return addRequiredModifiers(getArg(args, 0, Integer.class).intValue());
                    case 6:
                        return addExcludedModifiers(getArg(args, 0, Integer.class).intValue());
                    case 7:
                        // The depth argument is optional: with a single argument the depth becomes
                        // -1, otherwise position 1 is read as an Integer.
                        return setSuperclassSearch(getArg(args, 0, Boolean.class).booleanValue(),
                                args.size() > 1 ? getArg(args, 1, Integer.class).intValue() : defaultMaxDepth);
                    case 8:
                        return addExcludedType(getArg(args, 0, Class.class));
                    case 9:
                        return reset();
                    case 10:
                        return build();
                    // Unknown names return null here instead of falling back to a base
                    // implementation as MethodCall.invoke does.
                    default:
                        return null;
                }
            }
        }

        private Builder setTargetClass(Class targetClass) {
            int step = sIndexD + 93;
            sIndexC = step % 128;
            if (step % 2 == 0) {
                MethodCall.storeTargetClass(this.call, targetClass);
                ((Builder) null).superHashCode();
            } else {
                MethodCall.storeTargetClass(this.call, targetClass);
            }
            return this;
        }

        private Builder setSkipCount(int skipCount) {
            int step = sIndexC + 45;
            sIndexD = step % 128;
            if (step % 2 != 0) {
                MethodCall.storeSkipCount(this.call, skipCount);
                ((Builder) null).superHashCode();
            } else {
                MethodCall.storeSkipCount(this.call, skipCount);
            }
            return this;
        }

        private Builder setExactType(boolean exactType) {
            int step = sIndexC + 49;
            sIndexD = step % 128;
            MethodCall.storeExactType(this.call, exactType);
            step = sIndexD + 25;
            sIndexC = step % 128;
            if (step % 2 == 0) {
                int fault = 96 / 0;
                return this;
            } else {
                return this;
            }

        }

        /**
         * Bits are ORed in, so calls accumulate: adding 1 and then 8 leaves 9, and no Builder call
         * removes a bit except through the base reset.
         */
        private Builder addRequiredModifiers(int modifiers) {
            int step = sIndexC + 43;
            sIndexD = step % 128;
            this.call.requiredModifiers |= modifiers;
            step = sIndexC + 25;
            sIndexD = step % 128;
            if (step % 2 != 0) {
                int fault = 2 / 0;
                return this;
            } else {
                return this;
            }

        }

        /**
         * Accumulates like the required mask; a modifier bit can be in both masks at once since
         * neither call checks the other.
         */
        private Builder addExcludedModifiers(int modifiers) {
            int step = sIndexD + 43;
            sIndexC = step % 128;
            this.call.excludedModifiers |= modifiers;
            step = sIndexC + 23;
            sIndexD = step % 128;
            if (step % 2 != 0) {
                int fault = 42 / 0;
                return this;
            } else {
                return this;
            }

        }

        /**
         * Writes both base-class fields directly on the held MethodCall rather than going through
         * setState.
         */
        private Builder setSuperclassSearch(boolean include, int maxDepth) {
            int step = sIndexC + 51;
            sIndexD = step % 128;
            if (step % 2 == 0) {
                this.call.includeSuperclasses = include;
                this.call.maxSuperDepth = maxDepth;
            } else {
                this.call.includeSuperclasses = include;
                this.call.maxSuperDepth = maxDepth;
                ((Builder) null).superHashCode();
            }
            step = sIndexC + 23;
            sIndexD = step % 128;
            if (step % 2 != 0) {
                int fault = 95 / 0;
                return this;
            } else {
                return this;
            }

        }

        /**
         * Appends to the instance's live list with no duplicate check, so the same class added
         * twice appears twice.
         */
        private Builder addExcludedType(Class type) {
            int step = sIndexD + 113;
            sIndexC = step % 128;
            MethodCall.excludedTypesOf(this.call).add(type);
            step = sIndexC + 43;
            sIndexD = step % 128;
            if (step % 2 != 0) {
                Object[] array = null;
                int length = array.length;
                return this;
            } else {
                return this;
            }
        }

        private Builder setParameterTypes(List<Class> parameterTypes) {
            int step = sIndexC + 101;
            sIndexD = step % 128;
            MethodCall.storeParameterTypes(this.call, parameterTypes);
            step = sIndexC + 59;
            sIndexD = step % 128;
            if (step % 2 != 0) {
                ((Builder) null).superHashCode();
            }
            return this;
        }

        private Builder setParameterCount(int parameterCount) {
            int step = sIndexC + 103;
            sIndexD = step % 128;
            MethodCall.storeParameterCount(this.call, parameterCount);
            step = sIndexC + 105;
            sIndexD = step % 128;
            return this;
        }

        /**
         * Resets the held instance in place instead of creating a new one, so a MethodCall already
         * returned by build is reset as well.
         */
        private Builder reset() {
            int step = sIndexC + 7;
            sIndexD = step % 128;
            this.call.resetState();
            step = sIndexC + 113;
            sIndexD = step % 128;
            return this;
        }

        /**
         * Returns the held instance itself, not a copy, and the Builder keeps using it afterwards.
         */
        private MethodCall build() {
            int step = sIndexD + 5;
            sIndexC = step % 128;
            MethodCall result = this.call;
            step = sIndexD + 3;
            sIndexC = step % 128;
            return result;
        }

        // Block decoder: each pair of ints runs through 16 rounds keyed by a copy of the key table.
        private static String decryptBlocks(int[] blocks, int length) {
            String result;
            synchronized (IntCodec.lock) {
                char[] charWords = new char[4];
                // Each pair of ints yields four chars, so the buffer is twice the int count;
                // blocks are consumed two at a time, so an odd-length array would read past its
                // end.
                char[] charBlock = new char[blocks.length << 1];
                // Working on a clone keeps the static key table unchanged while IntCodec.reverse
                // is applied to the copy before and after each block.
                int[] redundantkeyTable = sKeyTable.clone();
                IntCodec.index = 0;
                while (IntCodec.index < blocks.length) {
                    charWords[0] = (char) (blocks[IntCodec.index] >> 16);
                    charWords[1] = (char) blocks[IntCodec.index];
                    charWords[2] = (char) (blocks[IntCodec.index + 1] >> 16);
                    charWords[3] = (char) blocks[IntCodec.index + 1];
                    // Splitting into unsigned 16-bit halves and recombining with shift and add
                    // rebuilds the original 32 bits of each int exactly.
                    IntCodec.left = (charWords[0] << 16) + charWords[1];
                    IntCodec.right = (charWords[2] << 16) + charWords[3];
                    IntCodec.reverse(redundantkeyTable);
                    // Each round XORs the round key into left, feeds that through
                    // IntCodec.substitute, XORs the result into right, and then swaps the halves.
                    for (int round = 0; round < 16; round++) {
                        IntCodec.right = IntCodec.substitute(IntCodec.left ^= redundantkeyTable[round]) ^ IntCodec.right;
                        int swap = IntCodec.left;
                        IntCodec.left = IntCodec.right;
                        IntCodec.right = swap;
                    }
                    // This swap cancels the swap at the end of the last round; the halves are then
                    // whitened with entries 16 and 17 of the key copy.
                    int held = IntCodec.left;
                    IntCodec.left = IntCodec.right;
                    IntCodec.right = held;
                    IntCodec.right = held ^ redundantkeyTable[16];
                    IntCodec.left ^= redundantkeyTable[17];
                    charWords[0] = (char) (IntCodec.left >>> 16);
                    charWords[1] = (char) IntCodec.left;
                    charWords[2] = (char) (IntCodec.right >>> 16);
                    charWords[3] = (char) IntCodec.right;
                    IntCodec.reverse(redundantkeyTable);
                    charBlock[IntCodec.index << 1] = charWords[0];
                    charBlock[(IntCodec.index << 1) + 1] = charWords[1];
                    charBlock[(IntCodec.index << 1) + 2] = charWords[2];
                    charBlock[(IntCodec.index << 1) + 3] = charWords[3];
                    IntCodec.index += 2;
                }
                // Only the first length chars are kept: four ints give eight chars, and a length
                // of 7 drops the last one.
                result = new String(charBlock, 0, length);
            }
            return result;
        }

        // XOR decoder: each char is mixed with its position, the key and the seed.
        private static String symmetricDecode(String message, int key) {
            char[] charWords = (char[]) (message != null ? message.toCharArray() : message);
            String result;
            // The key and output index are static fields of MethodCallDecodeState, so this lock
            // keeps concurrent calls from overwriting each other's position and key.
            synchronized (MethodCallDecodeState.lock) {
                MethodCallDecodeState.key = key;
                char[] decoded = new char[charWords.length];
                MethodCallDecodeState.outputIndex = 0;
                while (MethodCallDecodeState.outputIndex < charWords.length) {
                    // Multiplication binds tighter than XOR, so output i is input i XOR (i times
                    // key) XOR the seed; at index 2 with key 3348 the mask is 6696 XOR the seed's
                    // low 16 bits. Applying the same call with the same key to the output gives
                    // back the input.
                    decoded[MethodCallDecodeState.outputIndex] = (char) (int) (charWords[MethodCallDecodeState.outputIndex] ^ MethodCallDecodeState.outputIndex * MethodCallDecodeState.key ^ sSeed);
                    MethodCallDecodeState.outputIndex++;
                }
                result = new String(decoded);
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

}
