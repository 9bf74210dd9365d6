package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

final class AdUnitManager$6$5 implements ConnectionListener {
    private static long saltLong;
    private static int saltInt;
    private static int callIndex;
    private static int nextIndex;
    private static char saltChar;
    private AdUnitManager$6 outer;

    static {
        saltInt = -855553387;
        callIndex = 1;
    }

    AdUnitManager$6$5(AdUnitManager$6 outer) {
        this.outer = outer;
    }

    @Override
    public final void onConnected() {
        int index = callIndex + 69;
        nextIndex = index % 128;
        int parity = index % 2;
        AdUnitManager.access$5400(this.outer.manager, ConfigRegistry.getInstance().getConfig());
        char seed = (char) (Color.argb(0, 0, 0, 0) + 54260);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        String tag = decodeString("\u0000\u0000\u0000\u0000", seed, "", "",
                1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        String message = decodeString("\u0000\u0000\u0000\u0000",
                (char) (19375 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), "", "",
                TextUtils.indexOf("", "", 0)).intern();
        AdLog.logDebug(tag, message);
        AdUnitManager.access$5100(this.outer.manager);
        int next = callIndex + 97;
        nextIndex = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int quotient = 42 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes a string with a keyed linear congruential stream
    private static String decodeString(String state, char seed, String keys, String data, int offset) {
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] keyChars = keys != null ? keys.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;

        String result;
        synchronized (Globals.lock) {
            char[] keyCopy = keyChars.clone();
            char[] stateCopy = stateChars.clone();
            keyCopy[0] = (char) (seed ^ keyCopy[0]);
            stateCopy[2] += (char) offset;
            int length = dataChars.length;
            char[] decoded = new char[length];
            Globals.count = 0;

            while (Globals.count < length) {
                int stateIndex = (Globals.count + 2) % 4;
                int targetIndex = (Globals.count + 3) % 4;
                Globals.marker = (char) ((keyCopy[Globals.count % 4] * 32718 + stateCopy[stateIndex]) % 65535);
                stateCopy[targetIndex] = (char) ((keyCopy[targetIndex] * 32718 + stateCopy[stateIndex]) / 65535);
                keyCopy[targetIndex] = Globals.marker;
                decoded[Globals.count] = (char) (int) (keyCopy[targetIndex] ^ dataChars[Globals.count] ^ saltLong ^ saltInt ^ saltChar);
                ++Globals.count;
            }

            result = new String(decoded);
        }

        return result;
    }
}
