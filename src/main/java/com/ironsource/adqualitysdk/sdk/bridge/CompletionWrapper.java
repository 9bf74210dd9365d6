/*
 * Wraps a MediaPlayer completion listener so that a CompletionHandler sees every completion before
 * the wrapped listener does. onCompletion first calls the handler; any Throwable it raises is
 * caught and passed to ErrorLog with a tag and message built by decryptString, so the wrapped
 * listener is still reached. The listener held by ValueHolder is then called if it is non-null.
 * The static counters change on each call but only pick between branches that make the same
 * handler call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class CompletionWrapper extends ValueHolder<MediaPlayer.OnCompletionListener>
        implements MediaPlayer.OnCompletionListener {

    private static int sequenceCounter;
    private static int tempCounter = 1;
    /**
     * Key passed to DecoderKeys.deriveKey and mixed into every decoded character; changing it
     * changes every string this class decodes.
     */
    private static long cipherKey = -7871661965915444873L;
    private CompletionHandler handler;

    public interface CompletionHandler {
        void dispatchCompletion(final CompletionWrapper wrapper, final MediaPlayer mp);
    }

    public CompletionWrapper(
            final MediaPlayer.OnCompletionListener toWrap,
            final CompletionHandler handler) {
        super(toWrap);
        this.handler = handler;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        int step = tempCounter + 21;
        sequenceCounter = step % 128;
        int parity = step % 2;
        try {
            if (parity != 0) {
                this.handler.dispatchCompletion(this, mp);
                ((CompletionWrapper) null).superHashCode();
            } else {
                this.handler.dispatchCompletion(this, mp);
            }
        } catch (Throwable th) {
            ErrorLog.log(decryptString("", 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), decryptString("", 1 + TextUtils.indexOf("", "", 0, 0)).intern(), th, false);
        }
        if (getValue() != null) {
            step = sequenceCounter + 7;
            tempCounter = step % 128;
            parity = step % 2;
            getValue().onCompletion(mp);
            step = tempCounter + 1;
            sequenceCounter = step % 128;
            parity = step % 2;
        }
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(String stringToDecrypt, int seedValue) {
        String result;
        char[] rawData = stringToDecrypt != null ? stringToDecrypt.toCharArray() : null;
        // DecoderKeys.index and temp are shared static fields, so the whole decode holds
        // DecoderKeys.lock; unlocked, two threads would advance one another's loop position.
        synchronized (DecoderKeys.lock) {
            char[] derived = DecoderKeys.deriveKey(cipherKey, rawData, seedValue);
            DecoderKeys.index = 4;
            while (true) {
                int position = DecoderKeys.index;
                char[] chars = derived;
                if (position >= chars.length) {
                    // The first four derived chars are key material only and are left out of the
                    // result.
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

    private int superHashCode() {
        return super.hashCode();
    }
}
