/*
 * Wraps a MediaPlayer info listener so an InfoHandler observes each info event first. The
 * handler's boolean result is discarded, and any Throwable from it is logged through ErrorLog
 * without stopping delivery. onInfo then returns whatever the wrapped listener returns, or false
 * when ValueHolder holds none.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.widget.ExpandableListView;

public final class InfoWrapper extends ValueHolder<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {

    private static int sequenceCounter = 1;
    private static int tempCounter;
    private static long cipherKey = 891152557597034108L;
    private InfoHandler handler;

    public InfoWrapper(final MediaPlayer.OnInfoListener toWrap, final InfoHandler handler) {
        super(toWrap);
        this.handler = handler;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        try {
            this.handler.dispatchInfo(this, mp, what, extra);
            int step = sequenceCounter + 121;
            tempCounter = step % 128;
            int parity = step % 2;
        } catch (Throwable th) {
            ErrorLog.log(decryptString("", ExpandableListView.getPackedPositionGroup(0L)).intern(), decryptString("", -1 - TextUtils.indexOf("", '0', 0, 0)).intern(), th, false);
        }
        if (getValue() != null) {
            int step = sequenceCounter + 19;
            tempCounter = step % 128;
            int parity = step % 2;
            return getValue().onInfo(mp, what, extra);
        }
        // With no wrapped listener, false tells MediaPlayer the info event was not handled.
        return false;
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(String str, int seed) {
        String result;
        char[] rawData = str != null ? str.toCharArray() : null;
        // Same shared DecoderKeys fields as the other media wrappers, so the lock keeps their
        // index and temp from being advanced by another thread mid-decode.
        synchronized (DecoderKeys.lock) {
            char[] chars = DecoderKeys.deriveKey(cipherKey, rawData, seed);
            DecoderKeys.index = 4;
            while (DecoderKeys.index < chars.length) {
                DecoderKeys.temp = DecoderKeys.index - 4;
                // Each char is XORed with one of the four key chars at index % 4 and with its
                // position times cipherKey; the casts keep only the low 16 bits of the mixed
                // value.
                chars[DecoderKeys.index] = (char) ((int) ((((long) chars[DecoderKeys.index % 4]) ^ (((long) chars[DecoderKeys.index]) ^ (((long) DecoderKeys.temp) * cipherKey))) ^ Long.MIN_VALUE));
                DecoderKeys.index++;
            }
            // Offset 4 skips the key chars at the front of the array.
            result = new String(chars, 4, chars.length - 4);
        }
        return result;
    }

    public interface InfoHandler {
        boolean dispatchInfo(final InfoWrapper wrapper, final MediaPlayer mp, final int what, final int extra);
    }
}
