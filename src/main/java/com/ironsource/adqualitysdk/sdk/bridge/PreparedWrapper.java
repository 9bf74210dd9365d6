/*
 * Wraps a MediaPlayer prepared listener so a PreparedHandler runs first on every onPrepared. A
 * Throwable from the handler is logged through ErrorLog with a decoded tag and message and then
 * swallowed, so the wrapped listener held by ValueHolder is still called when non-null.
 * decryptString works on the shared DecoderKeys state under its lock, driven by this class's own
 * 64-bit cipherKey.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class PreparedWrapper extends ValueHolder<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {

    private static long cipherKey = 8580334300625390693L;
    private static int sequenceCounter = 1;
    private static int tempCounter;
    private PreparedHandler handler;

    public interface PreparedHandler {
        void dispatchPrepared(final PreparedWrapper wrapper, final MediaPlayer mp);
    }

    public PreparedWrapper(final MediaPlayer.OnPreparedListener toWrap,
                           final PreparedHandler handler) {
        super(toWrap);
        this.handler = handler;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        try {
            handler.dispatchPrepared(this, mp);
        } catch (Throwable th) {
            ErrorLog.log(decryptString("", 1 + TextUtils.getOffsetBefore("", 0)).intern(), decryptString("", 1 + (ViewConfiguration.getTouchSlop() >> 8)).intern(), th, false);
        }
        // Wrappers may hold no original listener; in that case only the handler sees the event.
        if (getValue() != null) {
            getValue().onPrepared(mp);
            int step = tempCounter + 17;
            sequenceCounter = step % 128;
            int parity = step % 2;
        }
        // Runs on every call, with or without a wrapped listener.
        int step = sequenceCounter + 99;
        tempCounter = step % 128;
        int parity = step % 2;
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(String stringToDecrypt, int seedValue) {
        String result;
        char[] rawData = stringToDecrypt != null ? stringToDecrypt.toCharArray() : null;
        // DecoderKeys.index and temp are static and shared with other classes, so they may only be
        // touched while this lock is held.
        synchronized (DecoderKeys.lock) {
            char[] derived = DecoderKeys.deriveKey(cipherKey, rawData, seedValue);
            DecoderKeys.index = 4;
            while (true) {
                int position = DecoderKeys.index;
                char[] chars = derived;
                if (position >= chars.length) {
                    // The result starts at offset 4 because chars 0 to 3 hold the derived key used
                    // by the loop.
                    result = new String(chars, 4, chars.length - 4);
                    break;
                }
                DecoderKeys.temp = DecoderKeys.index - 4;
                chars[DecoderKeys.index] = (char) ((int) ((((long) chars[DecoderKeys.index]) ^ (((long) chars[DecoderKeys.index % 4]) ^ (((long) DecoderKeys.temp) * cipherKey))) ^ Long.MIN_VALUE));
                DecoderKeys.index++;
            }
        }
        return result;
    }
}
