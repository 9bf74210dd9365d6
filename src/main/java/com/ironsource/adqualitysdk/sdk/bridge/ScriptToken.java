/*
 * Pairs a source string with an integer index and prints them as the source, a decoded separator,
 * then the index. Instances come only from create, which returns null unless AppRegistry reports
 * itself enabled. The decode helper locks CounterHolder.lock because its loop counters are static
 * fields of CounterHolder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;

public final class ScriptToken {
    private static boolean useChars = true;
    private String source;
    private static boolean useBytes = true;
    private static char[] decodeTable = {'t'};
    private static int decodeOffset = 58;
    // Parity counters used for control-flow obfuscation.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private int index;

    /**
     * A new token is made on each enabled call, so callers must handle null when the registry is
     * disabled.
     */
    public static ScriptToken create(String source, int index) {
        primaryCounter = (secondaryCounter + 19) % 128;
        boolean odd = primaryCounter % 2 != 0;
        if (AppRegistry.getInstance().isEnabled()) {
            ScriptToken scriptToken = new ScriptToken(source, index);
            primaryCounter = (secondaryCounter + 17) % 128;
            boolean inst = primaryCounter % 2 != 0;
            if (inst) {
                return scriptToken;
            }
            Object[] objArr = null;
            int length = objArr.length;
            return scriptToken;
        }
        return null;
    }

    private ScriptToken(String source, int index) {
        this.source = source;
        this.index = index;
    }

    public final int getIndex() {
        secondaryCounter = (primaryCounter + 29) % 128;

        boolean odd = secondaryCounter % 2 != 0;
        int value = this.index;
        primaryCounter = (secondaryCounter + 109) % 128;

        boolean inst = primaryCounter % 2 != 0;
        if (inst) {
            return value;
        }
        int zero = 53 / 0;
        return value;
    }

    @Override
    public final String toString() {
        // StringBuilder appends a null source as the text null.
        String text = new StringBuilder().append(this.source)
                .append(decode(null, null, (ViewConfiguration.getScrollBarSize() >> 8) + 127, "").intern())
                .append(this.index)
                .toString();
        secondaryCounter = (primaryCounter + 85) % 128;
        boolean odd = secondaryCounter % 2 != 0;
        return text;
    }

    // Decodes an obfuscated string constant from bytes, chars or ints, read back to front.
    private static String decode(int[] iArr, String str, int i, String str2) {
        byte[] bytes;
        try {
            // ISO-8859-1 maps each char below 256 to one byte. Java bytes are signed, so values
            // from 128 up are negative before i is added to form the table index.
            bytes = str2 != null ? str2.getBytes("ISO-8859-1") : null;
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
        char[] chars = str != null ? str.toCharArray() : null;
        synchronized (CounterHolder.lock) {
            char[] decoded;
            char[] table = decodeTable;
            int offset = decodeOffset;
            // useBytes and useChars start true and nothing in this class changes them, so the byte
            // path runs. The char and int paths subtract i instead of adding it.
            if (useBytes) {
                CounterHolder.secondaryCount = bytes.length;
                decoded = new char[CounterHolder.secondaryCount];
                CounterHolder.primaryCount = 0;
                while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                    // Output position p takes input position n - 1 - p, so input is read back to
                    // front. For n = 3, positions 0, 1 and 2 read bytes 2, 1 and 0, each shifted
                    // by i, looked up in table and reduced by offset.
                    decoded[CounterHolder.primaryCount] = (char) (table[bytes[(CounterHolder.secondaryCount - 1) - CounterHolder.primaryCount] + i] - offset);
                    CounterHolder.primaryCount++;
                }
            } else if (useChars) {
                CounterHolder.secondaryCount = chars.length;
                decoded = new char[CounterHolder.secondaryCount];
                CounterHolder.primaryCount = 0;
                while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                    decoded[CounterHolder.primaryCount] = (char) (table[chars[(CounterHolder.secondaryCount - 1) - CounterHolder.primaryCount] - i] - offset);
                    CounterHolder.primaryCount++;
                }
            } else {
                CounterHolder.secondaryCount = iArr.length;
                decoded = new char[CounterHolder.secondaryCount];
                CounterHolder.primaryCount = 0;
                while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                    decoded[CounterHolder.primaryCount] = (char) (table[iArr[(CounterHolder.secondaryCount - 1) - CounterHolder.primaryCount] - i] - offset);
                    CounterHolder.primaryCount++;
                }
            }
            return new String(decoded);
        }
    }

    // Rethrows the given throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave a method that does not declare it. The
        // return type exists only so callers can write throw at the call site.
        throw (T) thrown;
    }
}
