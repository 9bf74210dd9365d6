/*
 * Wraps a View touch listener so a TouchHandler sees each touch before the wrapped listener.
 * onTouch ignores the handler's boolean and logs any Throwable from it through ErrorLog, then
 * returns the wrapped listener's result, or false when ValueHolder holds none. decryptString
 * rebuilds a string from a slice of charArray through up to four steps in fixed order: unpacking
 * against the bytes of textToScramble, rotating, reversing and subtracting a shift.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

import java.io.UnsupportedEncodingException;

public final class TouchWrapper extends ValueHolder<View.OnTouchListener>
        implements View.OnTouchListener {

    private static int sequenceCounter;
    private static int tempCounter = 1;
    private static char[] charArray = {};
    private TouchHandler handler;

    public TouchWrapper(final View.OnTouchListener toWrap, final TouchHandler handler) {
        super(toWrap);
        this.handler = handler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int step = tempCounter + 31;
        sequenceCounter = step % 128;
        int parity = step % 2;
        try {
            if (parity != 0) {
                this.handler.dispatchTouch(this, view, event);
                int trap = 86 / 0;
            } else {
                this.handler.dispatchTouch(this, view, event);
            }
        } catch (Throwable th) {
            ErrorLog.log(decryptString(false, new int[]{}, "").intern(), decryptString(true, new int[]{}, "").intern(), th, false);
        }
        if (getValue() == null) {
            step = sequenceCounter + 57;
            tempCounter = step % 128;
            parity = step % 2;
            // false reports the touch as not consumed, so the view goes on with its own touch
            // handling.
            return false;
        }
        step = sequenceCounter + 25;
        tempCounter = step % 128;
        boolean odd = step % 2 != 0;
        boolean onTouch = getValue().onTouch(view, event);
        if (odd) {
            return onTouch;
        }
        ((TouchWrapper) null).superHashCode();
        return onTouch;
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(boolean isLowerCase, int[] textArray, String textToScramble) {
        try {
            byte[] textRef = textToScramble != null ? textToScramble.getBytes("") : null;
            String decoded;
            synchronized (DecodeState.lock) {
                // textArray must hold at least four ints: start in charArray, char count, shift
                // amount and rotation amount.
                int from = textArray[0];
                int to = textArray[1];
                int shift = textArray[2];
                int whole = textArray[3];
                char[] subChar = new char[to];
                System.arraycopy(charArray, from, subChar, 0, to);
                if (textRef != null) {
                    char[] result = new char[to];
                    char fromChar = 0;
                    DecodeState.index = 0;
                    while (DecodeState.index < to) {
                        // A byte equal to 1 adds a low bit; each output char is twice the input
                        // char plus that bit minus the previous output char, e.g. inputs 5 and 7
                        // with bytes 1 and 0 give 11, then 14 - 11 = 3.
                        if (textRef[DecodeState.index] == 1) {
                            result[DecodeState.index] = (char) (((subChar[DecodeState.index] << 1) + 1) - fromChar);
                        } else {
                            result[DecodeState.index] = (char) ((subChar[DecodeState.index] << 1) - fromChar);
                        }
                        fromChar = result[DecodeState.index];
                        DecodeState.index++;
                    }
                    subChar = result;
                }
                // Rotates left by whole: with to 5 and whole 2, ABCDE becomes CDEAB.
                if (whole > 0) {
                    char[] result2 = new char[to];
                    System.arraycopy(subChar, 0, result2, 0, to);
                    System.arraycopy(result2, 0, subChar, to - whole, whole);
                    System.arraycopy(result2, whole, subChar, 0, to - whole);
                }
                // Reverses the chars; this runs after the rotation, so swapping the two steps
                // would change the output.
                if (isLowerCase) {
                    char[] result3 = new char[to];
                    DecodeState.index = 0;
                    while (DecodeState.index < to) {
                        result3[DecodeState.index] = subChar[(to - DecodeState.index) - 1];
                        DecodeState.index++;
                    }
                    subChar = result3;
                }
                // Subtracts textArray[2], the same value as shift, from every char.
                if (shift > 0) {
                    for (DecodeState.index = 0; DecodeState.index < to; DecodeState.index++) {
                        subChar[DecodeState.index] = (char) (subChar[DecodeState.index] - textArray[2]);
                    }
                }
                decoded = new String(subChar);
            }
            return decoded;
        } catch (UnsupportedEncodingException e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface TouchHandler {
        boolean dispatchTouch(final TouchWrapper wrapper, final View view, final MotionEvent event);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
