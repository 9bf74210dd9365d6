package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;

final class EventDispatcher$8$3 extends Task2 {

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
    public final void run() throws UnsupportedEncodingException {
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
        synchronized (TableDecodeState.lock) {
            char[] table = charTable;
            int offset = charOffset;
            if (useBytes) {
                char[] result = new char[TableDecodeState.length = bytes.length];
                TableDecodeState.index = 0;
                while (TableDecodeState.index < TableDecodeState.length) {
                    result[TableDecodeState.index] = (char) (table[bytes[TableDecodeState.length - 1 - TableDecodeState.index] + shift] - offset);
                    TableDecodeState.index++;
                }
                return new String(result);
            }
            if (useChars) {
                char[] result = new char[TableDecodeState.length = chars.length];
                TableDecodeState.index = 0;
                while (TableDecodeState.index < TableDecodeState.length) {
                    result[TableDecodeState.index] = (char) (table[chars[TableDecodeState.length - 1 - TableDecodeState.index] - shift] - offset);
                    TableDecodeState.index++;
                }
                return new String(result);
            }
            char[] result = new char[TableDecodeState.length = codes.length];
            TableDecodeState.index = 0;
            while (TableDecodeState.index < TableDecodeState.length) {
                result[TableDecodeState.index] = (char) (table[codes[TableDecodeState.length - 1 - TableDecodeState.index] - shift] - offset);
                TableDecodeState.index++;
            }
            decoded = new String(result);
        }
        return decoded;
    }
}
