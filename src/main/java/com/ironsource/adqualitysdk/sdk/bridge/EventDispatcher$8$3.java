package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;

final class EventDispatcher$8$3 extends Task {

    // Counters that only drive the obfuscated control flow.
    private static int flowSeed = 1;
    private static int flowState;
    private static int charOffset = 60;
    private static boolean useBytes = true;
    private static boolean useChars = true;
    private static char[] charTable = {};

    private EventDispatcher$8 outer;

    EventDispatcher$8$3(EventDispatcher$8 outer) {
        this.outer = outer;
    }

    @Override
    public final void execute() throws UnsupportedEncodingException {
        int next = flowSeed + 67;
        flowState = next % 128;
        boolean faulty = next % 2 != 0;
        try {
            if (faulty) {
                EventDispatcher.access$4400(outer.dispatcher);
                int length = ((Object[]) null).length;
            } else {
                EventDispatcher.access$4400(outer.dispatcher);
            }
        } catch (Throwable cause) {
            String tag = decode(127 - TextUtils.getOffsetAfter("", 0), null, null, "").intern();
            float minVolume = AudioTrack.getMinVolume();
            AdLog.logErrorWithThrowable(tag, decode(127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), null, null, "").intern(), cause);
            EventDispatcher.access$4600(outer.dispatcher);
            return;
        }
        int after = flowSeed + 97;
        flowState = after % 128;
        int parity = after % 2;
    }

    // Decodes an obfuscated string constant through the character table.
    private static String decode(int shift, int[] codes, String charSource, String byteSource) throws UnsupportedEncodingException {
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
    }
}
