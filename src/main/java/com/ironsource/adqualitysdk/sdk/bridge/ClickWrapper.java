package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class ClickWrapper extends ValueHolder<View.OnClickListener>
        implements View.OnClickListener {

    // Opaque counters that only steer the branch choices below.
    private static int sequenceCounter = 1, seedA, seedB;
    private static long lastTimestamp;
    private static char xorKey = 14304;
    private ClickHandler handler;

    public interface ClickHandler {
        void dispatchClick(final ClickWrapper wrapper, final View view);
    }

    public ClickWrapper(final View.OnClickListener toWrap, final ClickHandler handler) {
        super(toWrap);
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        int step = seedA + 7;
        sequenceCounter = step % 128;
        int branch = step % 2 == 0 ? 13 : 26;
        try {
            if (branch != 26) {
                handler.dispatchClick(this, view);
                int trap = 87 / 0;
            } else {
                handler.dispatchClick(this, view);
            }
            int next = seedA + 77;
            sequenceCounter = next % 128;
            int parity = next % 2;
        } catch (Throwable t) {
            long uptimeMillis = SystemClock.uptimeMillis();
            String tag = decryptString("\u0000\u0000\u0000\u0000", (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), "", "", TextUtils.lastIndexOf("", '0', 0, 0) + 1).intern();
            float length = PointF.length(0.0F, 0.0F);
            ErrorLog.log(tag, decryptString("\u0000\u0000\u0000\u0000", (char) (16708 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)), "", "", ViewConfiguration.getFadingEdgeLength() >> 16).intern(), t, false);
        }
        if (getValue() != null) {
            int next = seedA + 83;
            sequenceCounter = next % 128;
            if ((next % 2 == 0 ? 9 : 91) != 9) {
                getValue().onClick(view);
            } else {
                getValue().onClick(view);
                ((ClickWrapper) null).superHashCode();
            }
        }
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(String str, char seedD, String key1, String key2, int offset) {
        char[] key2Chars = key2 != null ? key2.toCharArray() : null;
        char[] key1Chars = key1 != null ? key1.toCharArray() : null;
        char[] strChars = str != null ? str.toCharArray() : null;
        synchronized (Globals.lock) {
            char[] key1Copy = key1Chars.clone();
            char[] key2Copy = strChars.clone();
            key1Copy[0] = (char) (key1Copy[0] ^ seedD);
            key2Copy[2] = (char) (key2Copy[2] + offset);
            int len = key2Chars.length;
            char[] toReturn = new char[len];
            Globals.count = 0;
            while (Globals.count < len) {
                int mixIndex = (Globals.count + 2) % 4;
                int slotIndex = (Globals.count + 3) % 4;
                char[] target = toReturn;
                char charAt = key2Chars[Globals.count];
                Globals.marker = (char) ((key1Copy[Globals.count % 4] * 32718 + key2Copy[mixIndex]) % 65535);
                key2Copy[slotIndex] = (char) ((key2Copy[mixIndex] + (key1Copy[slotIndex] * 32718)) / 65535);
                key1Copy[slotIndex] = Globals.marker;
                target[Globals.count] = (char) (charAt ^ key1Copy[slotIndex] ^ lastTimestamp ^ seedB ^ xorKey);
                Globals.count++;
            }
            String result = new String(toReturn);
            return result;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
