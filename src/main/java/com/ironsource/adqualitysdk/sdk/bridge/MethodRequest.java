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
    private Class targetClass;
    private int mode;
    private boolean enabled3;
    private List<Class> classes = new ArrayList();

    static List access$3800(MethodRequest request) {
        int step = opaqueCounter + 77;
        opaqueState = step % 128;
        int parity = step % 2;
        List<Class> list = request.classes;
        int nextStep = opaqueState + 59;
        opaqueCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return list;
    }

    static boolean access$3900(MethodRequest request, boolean enabled3) {
        int step = opaqueCounter + 107;
        opaqueState = step % 128;
        boolean odd = step % 2 != 0;
        request.enabled3 = enabled3;
        if (odd) {
            int trap = 39 / 0;
        }
        return enabled3;
    }

    static Class access$4000(MethodRequest request, Class targetClass) {
        int step = opaqueCounter + 95;
        opaqueState = step % 128;
        int parity = step % 2;
        request.targetClass = targetClass;
        int nextStep = opaqueCounter + 41;
        opaqueState = nextStep % 128;
        int nextParity = nextStep % 2;
        return targetClass;
    }

    static int access$4100(MethodRequest request, int mode) {
        int step = opaqueState + 53;
        opaqueCounter = step % 128;
        int parity = step % 2;
        request.mode = mode;
        int nextStep = opaqueCounter + 11;
        opaqueState = nextStep % 128;
        int nextParity = nextStep % 2;
        return mode;
    }

    public MethodRequest() {
        resetState();
    }

    @Override
    protected final void resetState() {
        int step = opaqueState + 117;
        opaqueCounter = step % 128;
        super.resetState();
        this.targetClass = null;
        this.mode = 0;
        this.enabled3 = true;
        this.classes.clear();
        int nextStep = opaqueCounter + 51;
        opaqueState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final void init(Class targetClass, int mode, boolean enabled3, int offset, int length, boolean enabled, int position) {
        int step = opaqueState + 89;
        opaqueCounter = step % 128;
        int parity = step % 2;
        resetState();
        super.setState(offset, length, enabled, position);
        this.targetClass = targetClass;
        this.mode = mode;
        this.enabled3 = enabled3;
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

    public final int getMode() {
        int step = opaqueState + 33;
        opaqueCounter = step % 128;
        int mode;
        if (step % 2 != 0) {
            mode = this.mode;
        } else {
            mode = this.mode;
            throw null;
        }
        int nextStep = opaqueCounter + 43;
        opaqueState = nextStep % 128;
        int nextParity = nextStep % 2;
        return mode;
    }

    public final boolean isEnabled3() {
        int step = opaqueState + 125;
        opaqueCounter = step % 128;
        int parity = step % 2;
        boolean enabled3 = this.enabled3;
        int nextStep = opaqueCounter + 45;
        opaqueState = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return enabled3;
    }

    public final List<Class> getClasses() {
        int step = opaqueCounter + 71;
        opaqueState = step % 128;
        List<Class> list;
        if (step % 2 == 0) {
            list = this.classes;
        } else {
            list = this.classes;
            throw null;
        }
        int nextStep = opaqueCounter + 73;
        opaqueState = nextStep % 128;
        int nextParity = nextStep % 2;
        return list;
    }

    @Override
    public final Object invoke(String str, List<Object> list, ResultCallback callContext, HandlerRequest handlerRequest) {
        int index = -1;
        switch (str.hashCode()) {
            case -1697766748:
                if (!str.equals(decryptString("",
                        9643 - ExpandableListView.getPackedPositionType(0L)).intern())) {
                    break;
                }
                index = 1;
                break;
            case -1694235413:
                if (str.equals(decryptString("",
                        47303 - (android.os.Process.myPid() >> 22)).intern())) {
                    index = 3;
                }
                break;
            case -514282226:
                if (!str.equals(decryptString("",
                        (byte) KeyEvent.getModifierMetaStateMask() + 56964).intern())) {
                    break;
                }
                index = 2;
                break;
            case 206689723:
                if (str.equals(decryptString("",
                        331 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                    index = 0;
                }
                break;
            case 463659024:
                if (str.equals(decryptString("",
                        41759 - TextUtils.indexOf("", "")).intern())) {
                    int step = opaqueCounter + 63;
                    opaqueState = step % 128;
                    int parity = step % 2;
                    index = 4;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                break;
            case 1:
                return getTargetClass();
            case 2:
                return getMode();
            case 3: {
                Boolean enabled = isEnabled3();
                int step = opaqueState + 115;
                opaqueCounter = step % 128;
                if (step % 2 == 0) {
                    int trap = 76 / 0;
                }
                return enabled;
            }
            case 4:
                return getClasses();
            default:
                return super.invoke(str, list, callContext, handlerRequest);
        }
        init(getArg(list, 0, Class.class), getArg(list, 1, Integer.class).intValue(),
                getArg(list, 2, Boolean.class).booleanValue(), getArg(list, 3, Integer.class).intValue(),
                getArg(list, 4, Integer.class).intValue(), getArg(list, 5, Boolean.class).booleanValue(),
                getArg(list, 6, Integer.class).intValue());
        int step = opaqueState + 79;
        opaqueCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 79 / 0;
        }
        return null;
    }

    public static final class MethodRequestBuilder extends BaseFunction.Base implements ScriptInvoker {

        private static int opaqueCounter = 1;
        private static int opaqueState = 0;
        private static char[] encodedChars = {};
        private MethodRequest request = new MethodRequest();

        public final MethodRequestBuilder setTargetClass(Class cls) {
            int step = opaqueState + 119;
            opaqueCounter = step % 128;
            int parity = step % 2;
            MethodRequest.access$4000(this.request, cls);
            int nextStep = opaqueState + 33;
            opaqueCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return this;
        }

        private MethodRequestBuilder setMode(int mode) {
            int step = opaqueState + 67;
            opaqueCounter = step % 128;
            int parity = step % 2;
            MethodRequest.access$4100(this.request, mode);
            int nextStep = opaqueCounter + 115;
            opaqueState = nextStep % 128;
            if (nextStep % 2 != 0) {
                throw null;
            }
            return this;
        }

        private MethodRequestBuilder setEnabled(boolean enabled) {
            int step = opaqueState + 7;
            opaqueCounter = step % 128;
            if (step % 2 == 0) {
                MethodRequest.access$3900(this.request, enabled);
                int trap = 39 / 0;
            } else {
                MethodRequest.access$3900(this.request, enabled);
            }
            int nextStep = opaqueState + 99;
            opaqueCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return this;
        }

        public final MethodRequestBuilder addFlags(int flags) {
            int step = opaqueState + 9;
            opaqueCounter = step % 128;
            int parity = step % 2;
            MethodRequest methodRequest = this.request;
            methodRequest.requiredModifiers = flags | methodRequest.requiredModifiers;
            int nextStep = opaqueState + 101;
            opaqueCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return this;
        }

        public final MethodRequestBuilder setFlags(int flags) {
            int step = opaqueState + 19;
            opaqueCounter = step % 128;
            MethodRequest methodRequest = this.request;
            methodRequest.excludedModifiers = flags | methodRequest.excludedModifiers;
            return this;
        }

        private MethodRequestBuilder setOptions(boolean enabled, int offset) {
            int step = opaqueState + 125;
            opaqueCounter = step % 128;
            int parity = step % 2;
            this.request.includeSuperclasses = enabled;
            this.request.maxSuperDepth = offset;
            int nextStep = opaqueCounter + 73;
            opaqueState = nextStep % 128;
            int nextParity = nextStep % 2;
            return this;
        }

        private MethodRequestBuilder addClass(Class cls) {
            int step = opaqueCounter + 115;
            opaqueState = step % 128;
            int parity = step % 2;
            MethodRequest.access$3800(this.request).add(cls);
            int nextStep = opaqueCounter + 53;
            opaqueState = nextStep % 128;
            int nextParity = nextStep % 2;
            return this;
        }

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
        public final Object invoke(String str, List<Object> list, ResultCallback callContext, HandlerRequest handlerRequest) {
            int hashCode = str.hashCode();
            int index = 5;
            int offset = -1;
            switch (hashCode) {
                case -1347544616:
                    if (!str.equals(decryptString(true, new int[]{}, "").intern())) {
                        index = -1;
                        break;
                    }
                    index = 2;
                    break;
                case -923635536:
                    if (str.equals(decryptString(false, new int[]{}, "").intern())) {
                        int step = opaqueState + 89;
                        opaqueCounter = step % 128;
                        if (step % 2 == 0) {
                            index = 1;
                            break;
                        }
                        index = 0;
                        break;
                    }
                    index = -1;
                    break;
                case -216533736:
                    if (str.equals(decryptString(false, new int[]{}, "").intern())) {
                        int step = opaqueState + 85;
                        opaqueCounter = step % 128;
                        int parity = step % 2;
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                case 94094958:
                    if (str.equals(decryptString(true, new int[]{}, "").intern())) {
                        int step = opaqueCounter + 43;
                        opaqueState = step % 128;
                        int parity = step % 2;
                        index = 8;
                        break;
                    }
                    index = -1;
                    break;
                case 108404047:
                    if (str.equals(decryptString(false, new int[]{}, "").intern())) {
                        int step = opaqueCounter + 59;
                        opaqueState = step % 128;
                        index = step % 2 != 0 ? 69 : 7;
                        break;
                    }
                    index = -1;
                    break;
                case 387034026:
                    if (str.equals(decryptString(true, new int[]{}, "").intern())) {
                        break;
                    }
                    index = -1;
                    break;
                case 391966482:
                    if (str.equals(decryptString(true, new int[]{}, "").intern())) {
                        int step = opaqueState + 11;
                        opaqueCounter = step % 128;
                        if (step % 2 == 0) {
                            break;
                        }
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                case 1067445448:
                    if (str.equals(decryptString(false, new int[]{}, "").intern())) {
                        index = 6;
                        break;
                    }
                    index = -1;
                    break;
                case 1423210564:
                    if (str.equals(decryptString(false, new int[]{}, "").intern())) {
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                default:
                    index = -1;
                    break;
            }
            switch (index) {
                case 0:
                    return setTargetClass(getArg(list, 0, Class.class));
                case 1:
                    return setMode(getArg(list, 0, Integer.class).intValue());
                case 2:
                    return setEnabled(getArg(list, 0, Boolean.class).booleanValue());
                case 3:
                    return addFlags(getArg(list, 0, Integer.class).intValue());
                case 4:
                    return setFlags(getArg(list, 0, Integer.class).intValue());
                case 5: {
                    boolean enabled = getArg(list, 0, Boolean.class).booleanValue();
                    // The offset argument is optional and defaults to -1.
                    if (list.size() > 1) {
                        int step = opaqueCounter + 47;
                        opaqueState = step % 128;
                        int parity = step % 2;
                        offset = getArg(list, 1, Integer.class).intValue();
                        int nextStep = opaqueState + 3;
                        opaqueCounter = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                    return setOptions(enabled, offset);
                }
                case 6:
                    return addClass(getArg(list, 0, Class.class));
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
            try {
                byte[] bits = str != null ? str.getBytes("") : null;
                String result;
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
                                decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) + 1 - previous);
                            } else {
                                decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                            }
                            previous = decoded[DecodeState.index];
                            DecodeState.index++;
                        }
                        chars = decoded;
                    }
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int remaining = length - rotation;
                        System.arraycopy(copy, 0, chars, remaining, rotation);
                        System.arraycopy(copy, rotation, chars, 0, remaining);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        DecodeState.index = 0;
                        while (DecodeState.index < length) {
                            reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
                            DecodeState.index++;
                        }
                        chars = reversed;
                    }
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
                throw rethrowUnchecked(thrown);
            }
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    private static long xorKey = -5179513967820152670L;

    // Decodes an obfuscated string by XOR with an index-scaled key and a fixed mask.
    private static String decryptString(String str, int key) {
        char[] charArray = str != null ? str.toCharArray() : null;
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
