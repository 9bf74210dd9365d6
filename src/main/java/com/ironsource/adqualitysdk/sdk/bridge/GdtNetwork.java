/*
 * Implements AdProvider for the SDK whose entry class is GDTAdSdk, returning that class, a
 * name/value NetworkInfo, a tag, a key, or a GdtAdHandlers built around the given SdkBridge. Every
 * string result comes from decodeString, which maps input codes, read in reverse order, through
 * charTable under the lock held in CounterHolder. Each public method also advances seed or state
 * modulo 128 and tests the parity of the sum.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

import com.qq.e.comm.managers.GDTAdSdk;

/**
 * Supplies the Tencent GDT SDK class, its names and the handlers for its ads.
 */
public final class GdtNetwork implements AdProvider {

    /**
     * Starts at 1. getProviderClass, getPair and getTag overwrite it with (state + k) % 128, and
     * getKey and wrap read it as the base for state.
     */
    private static int seed = 1;

    private static boolean useCharInput = true;

    /**
     * Subtracted from every table entry that decodeString reads, so each output char is the table
     * entry minus this base.
     */
    private static int charOffset = 207;

    /**
     * Checked first, so while it is true the char and int-array paths in decodeString are never
     * reached.
     */
    private static boolean useByteInput = true;

    private static int state;

    /**
     * Every lookup in decodeString indexes this array, so each computed index must fall within its
     * length.
     */
    private static char[] charTable = {};

    @Override
    public final Class getProviderClass() {
        int next = state + 53;
        seed = next % 128;
        Class<GDTAdSdk> providerClass;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            providerClass = GDTAdSdk.class;
            try {
                int quotient = 85 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            providerClass = GDTAdSdk.class;
        }
        return providerClass;
    }

    @Override
    public final AdapterTypes.NetworkInfo getPair() {
        // getPackedPositionChild(0L) returns -1 because a packed value of zero is a group
        // position, which makes the value offset 126 - (-1) = 127.
        String name = decodeString(null, null, TextUtils.indexOf("", "", 0) + 127, "").intern();
        String value = decodeString(null, null, 126 - ExpandableListView.getPackedPositionChild(0L), "").intern();
        AdapterTypes.NetworkInfo networkInfo = new AdapterTypes.NetworkInfo(name, value);
        int next = state + 93;
        seed = next % 128;
        int parity = next % 2;
        return networkInfo;
    }

    @Override
    public final String getTag() {
        int next = state + 23;
        seed = next % 128;
        return decodeString(null, null,
                (next % 2 == 0 ? 0 : 1) != 0 ? 126 - MotionEvent.axisFromString("") : 52 << MotionEvent.axisFromString(""),
                "").intern();
    }

    @Override
    public final String getKey() {
        int next = seed + 125;
        state = next % 128;
        int parity = next % 2;
        String key = decodeString(null, null, 126 - (byte) KeyEvent.getModifierMetaStateMask(), "").intern();
        int after = seed + 95;
        state = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            return key;
        }
        try {
            int length = ((Object[]) null).length;
            return key;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final ScriptBridge wrap(SdkBridge sdkBridge) {
        // getCapsMode returns 0 when no caps modes are requested, so the offset here is 127.
        GdtAdHandlers gdtAdHandlers = new GdtAdHandlers(decodeString(null, null, TextUtils.getCapsMode("", 0, 0) + 127, "").intern(), sdkBridge);
        int next = seed + 53;
        state = next % 128;
        if ((next % 2 != 0 ? 21 : 89) != 21) {
            return gdtAdHandlers;
        }
        try {
            int quotient = 37 / 0;
            return gdtAdHandlers;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Decodes an obfuscated string by looking up each reversed input value in the character table.
     */
    private static String decodeString(int[] codes, String charInput, int offset, String byteInput) {
        try {
            // String.getBytes(String) declares a checked UnsupportedEncodingException, which is
            // why the body sits in a try block that rethrows through sneakyThrow.
            byte[] bytes = (byte[]) (byteInput != null ? byteInput.getBytes("") : byteInput);
            char[] chars = (char[]) (charInput != null ? charInput.toCharArray() : charInput);
            String result;
            // The loop counters are static fields of CounterHolder, shared by every caller, so the
            // lock keeps concurrent decodes from overwriting each other's positions.
            synchronized (CounterHolder.lock) {
                char[] table = charTable;
                int base = charOffset;
                if (useByteInput) {
                    char[] decoded = new char[CounterHolder.secondaryCount = bytes.length];
                    CounterHolder.primaryCount = 0;
                    while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                        // Output position i reads input index length-1-i, so a three-byte input
                        // fills decoded[0] from bytes[2]. This path adds offset to the byte, while
                        // the other two paths subtract it.
                        decoded[CounterHolder.primaryCount] = (char) (table[bytes[CounterHolder.secondaryCount - 1 - CounterHolder.primaryCount] + offset] - base);
                        CounterHolder.primaryCount++;
                    }
                    return new String(decoded);
                }
                if (useCharInput) {
                    char[] decoded = new char[CounterHolder.secondaryCount = chars.length];
                    CounterHolder.primaryCount = 0;
                    while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                        decoded[CounterHolder.primaryCount] = (char) (table[chars[CounterHolder.secondaryCount - 1 - CounterHolder.primaryCount] - offset] - base);
                        CounterHolder.primaryCount++;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[CounterHolder.secondaryCount = codes.length];
                CounterHolder.primaryCount = 0;
                while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                    decoded[CounterHolder.primaryCount] = (char) (table[codes[CounterHolder.secondaryCount - 1 - CounterHolder.primaryCount] - offset] - base);
                    CounterHolder.primaryCount++;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable thrown) {
            // The unchecked cast in sneakyThrow lets checked exceptions leave this method without
            // a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is inferred as an unchecked type at the call site, the compiler accepts the
        // throw. The RuntimeException return type lets callers write "throw sneakyThrow(...)" so
        // flow analysis sees the method end.
        throw (T) thrown;
    }
}
