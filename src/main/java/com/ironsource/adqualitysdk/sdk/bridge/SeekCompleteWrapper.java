/*
 * Wraps a MediaPlayer seek-complete listener: onSeekComplete calls the SeekCompleteHandler first,
 * logs any Throwable it throws through ErrorLog, then forwards the event to the listener held by
 * ValueHolder when it is non-null. The log tag and message come from decryptString, which builds a
 * string from a starting char and a table of byte or short deltas held in static fields, using
 * StateHolder's shared fields under StateHolder.lock. Every argument to decryptString is a
 * constant offset by the result of a platform call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class SeekCompleteWrapper extends ValueHolder<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {

    private static int sequenceCounter = 1;
    private static int tempCounter;
    /**
     * charBase, indexOffset and lengthOffset are added to decryptString's arguments to get the
     * first char, the table index and the length.
     */
    private static int charBase = -888761288;
    private static int indexOffset = -712507952;
    private static int lengthOffset = 115;
    private static byte[] byteArray = {};
    private static short[] shortArray;
    private SeekCompleteHandler handler;

    public interface SeekCompleteHandler {
        void dispatchSeekComplete(final SeekCompleteWrapper wrapper, final MediaPlayer mp);
    }

    public SeekCompleteWrapper(
            final MediaPlayer.OnSeekCompleteListener toWrap,
            final SeekCompleteHandler handler) {
        super(toWrap);
        this.handler = handler;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mp) {
        int step = tempCounter + 49;
        sequenceCounter = step % 128;
        int parity = step % 2;
        try {
            this.handler.dispatchSeekComplete(this, mp);
        } catch (Throwable th) {
            // Each (x < 0 ? -1 : x == 0 ? 0 : 1) term maps a value to its sign, -1, 0 or 1, before
            // it is added to a constant seed.
            long uptimeMillis = SystemClock.uptimeMillis();
            int charSeed = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 888761366;
            short delta = (short) (ViewConfiguration.getTapTimeout() >> 16);
            int lengthSeed = TextUtils.lastIndexOf("", '0') - 115;
            int indexSeed = 712507952 - KeyEvent.getDeadChar(0, 0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            String tag = decryptString(charSeed, delta, lengthSeed, indexSeed, (byte) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))).intern();
            int messageCharSeed = TextUtils.indexOf("", '0') + 888761358;
            short messageDelta = (short) View.resolveSize(0, 0);
            long messageCpuTime = android.os.Process.getElapsedCpuTime();
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            ErrorLog.log(tag, decryptString(messageCharSeed, messageDelta, -115 - (messageCpuTime < 0L ? -1 : messageCpuTime == 0L ? 0 : 1), (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 712507984, (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), th, false);
        }
        if (getValue() != null) {
            step = sequenceCounter + 95;
            tempCounter = step % 128;
            parity = step % 2;
            getValue().onSeekComplete(mp);
            step = tempCounter + 57;
            sequenceCounter = step % 128;
            parity = step % 2;
        }
        step = sequenceCounter + 39;
        tempCounter = step % 128;
        parity = step % 2;
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(int charSeed, short delta, int lengthSeed, int indexSeed, byte mask) {
        String decoded;
        synchronized (StateHolder.lock) {
            StringBuilder sb = new StringBuilder();
            int length = lengthSeed + lengthOffset;
            // A computed length of exactly -1 means the real length is stored in the table at
            // indexSeed + indexOffset; for example lengthSeed -116 plus lengthOffset 115 gives -1.
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                if (byteArray != null) {
                    length = (byte) (byteArray[indexSeed + indexOffset] + lengthOffset);
                } else {
                    length = (short) (shortArray[indexSeed + indexOffset] + lengthOffset);
                }
            }
            // A length of zero or less yields an empty string.
            if (length > 0) {
                // Reading starts at the table's last entry for this string and moves backwards,
                // one entry per char after the first; the extra 1 steps past the length entry when
                // the length came from the table.
                StateHolder.primaryCount = (((indexSeed + length) - 2) + indexOffset + (lengthFromTable ? 1 : 0));
                StateHolder.flagByte = mask;
                // The first char needs no table entry; it comes straight from charSeed + charBase,
                // which is why the loop count starts at 1.
                StateHolder.primaryChar = (char) (charSeed + charBase);
                sb.append(StateHolder.primaryChar);
                StateHolder.secondaryChar = StateHolder.primaryChar;
                StateHolder.secondaryCount = 1;
                while (StateHolder.secondaryCount < length) {
                    // byteArray is used whenever it is non-null; shortArray is read only when
                    // byteArray is null.
                    if (byteArray != null) {
                        byte[] bytes = byteArray;
                        int position = StateHolder.primaryCount;
                        StateHolder.primaryCount = position - 1;
                        // Each char is the previous char plus the masked entry, so one wrong table
                        // entry shifts every char after it; for example previous 10 with entry
                        // plus delta 3 and mask 0 gives 13.
                        StateHolder.primaryChar = (char) (StateHolder.secondaryChar + ((byte) (bytes[position] + delta) ^ StateHolder.flagByte));
                    } else {
                        short[] shorts = shortArray;
                        int position = StateHolder.primaryCount;
                        StateHolder.primaryCount = position - 1;
                        StateHolder.primaryChar = (char) (StateHolder.secondaryChar + ((short) (shorts[position] + delta) ^ StateHolder.flagByte));
                    }
                    sb.append(StateHolder.primaryChar);
                    StateHolder.secondaryChar = StateHolder.primaryChar;
                    StateHolder.secondaryCount++;
                }
            }
            decoded = sb.toString();
        }
        return decoded;
    }
}
