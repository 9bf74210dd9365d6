package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

final class EventDispatcher$6 implements ActivityListener {

    // Counters that only drive the obfuscated control flow.
    private static int flowSeed = 1;
    private static int flowState;
    private static boolean useChars = true;
    private static boolean useBytes = true;
    private static int charOffset = 212;
    private static char[] charTable = {};

    private EventDispatcher dispatcher;

    EventDispatcher$6(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        int next = flowSeed + 103;
        flowState = next % 128;
        int parity = next % 2;
        dispatcher.sendEvent(decode((ViewConfiguration.getJumpTapTimeout() >> 16) + 127, null, null, "").intern(), buildEvent(activity));
        int after = flowSeed + 115;
        flowState = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        int next = flowState + 123;
        flowSeed = next % 128;
        int shift;
        if (next % 2 == 0) {
            shift = ViewConfiguration.getTapTimeout() >> 75;
        } else {
            shift = ViewConfiguration.getTapTimeout() >> 16;
        }
        shift += 127;
        dispatcher.sendEvent(decode(shift, null, null, "").intern(), buildEvent(activity));
        int after = flowState + 13;
        flowSeed = after % 128;
        if (after % 2 != 0) {
            return;
        }
        int trap = 32 / 0;
    }

    private static JSONObject buildEvent(Activity activity) {
        JSONObject object = new JSONObject();

        try {
            object.put(decode(127 - View.getDefaultSize(0, 0), null, null, "").intern(), activity.getClass().getName());
            int next = flowSeed + 97;
            flowState = next % 128;
            int parity = next % 2;
        } catch (JSONException e) {
            AdLog.logErrorForced(decode(127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), null, null, "").intern(),
                    decode(127 - (ViewConfiguration.getTapTimeout() >> 16), null, null, "").intern());
        }

        int after = flowState + 79;
        flowSeed = after % 128;
        if (after % 2 == 0) {
            ((EventDispatcher$6) null).superHashCode();
        }

        return object;
    }

    // Decodes an obfuscated string constant through the character table.
    private static String decode(int shift, int[] codes, String charSource, String byteSource) {
        try {
            byte[] bytes = byteSource != null ? byteSource.getBytes("") : null;
            char[] chars = charSource != null ? charSource.toCharArray() : null;
            String decoded;
            synchronized (CounterHolder.lock) {
                char[] table = charTable;
                int offset = charOffset;
                if (useBytes) {
                    char[] result = new char[CounterHolder.secondaryCount = bytes.length];
                    CounterHolder.primaryCount = 0;
                    while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                        result[CounterHolder.primaryCount] = (char) (table[bytes[CounterHolder.secondaryCount - 1 - CounterHolder.primaryCount] + shift] - offset);
                        CounterHolder.primaryCount++;
                    }
                    return new String(result);
                }
                if (useChars) {
                    char[] result = new char[CounterHolder.secondaryCount = chars.length];
                    CounterHolder.primaryCount = 0;
                    while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                        result[CounterHolder.primaryCount] = (char) (table[chars[CounterHolder.secondaryCount - 1 - CounterHolder.primaryCount] - shift] - offset);
                        CounterHolder.primaryCount++;
                    }
                    return new String(result);
                }
                char[] result = new char[CounterHolder.secondaryCount = codes.length];
                CounterHolder.primaryCount = 0;
                while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                    result[CounterHolder.primaryCount] = (char) (table[codes[CounterHolder.secondaryCount - 1 - CounterHolder.primaryCount] - shift] - offset);
                    CounterHolder.primaryCount++;
                }
                decoded = new String(result);
            }
            return decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
