/*
 * Describes another ad network to the bridge layer in the same shape: key, tag, network-info pair,
 * the Chartboost class, and a wrapper that builds a ChartboostRequest. Each string comes from
 * decrypt, which reads its input back to front, looks each value up in a static char table and
 * subtracts a fixed shift. Its offset argument is computed from platform values. The static flags
 * useBytes and useChars, checked in that order, choose which input is read, and a lock guards the
 * shared static counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.chartboost.sdk.Chartboost;

public final class ChartboostProvider implements AdProvider {

    @Override
    public String getKey() {
        return decrypt(null, null, 127 - (ViewConfiguration.getWindowTouchSlop() >> 8), "").intern();
    }

    @Override
    public Class getProviderClass() {
        return Chartboost.class;
    }

    @Override
    public AdapterTypes.NetworkInfo getPair() {
        return new AdapterTypes.NetworkInfo(decrypt(null, null, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127, "").intern(),
                decrypt(null, null, AndroidCharacter.getMirror('0') + 79, "").intern());
    }

    @Override
    public ScriptBridge wrap(SdkBridge sdkBridge) {
        return new ChartboostRequest(decrypt(null, null, 126 - ImageFormat.getBitsPerPixel(0), "").intern(), sdkBridge);
    }

    @Override
    public String getTag() {
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // Turns the packed position into its sign, -1, 0 or 1, before adding it to the offset.
        return decrypt(null, null, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 127, "").intern();
    }

    // Maps each input value (read back to front) through the character table, shifted by the offset.
    private static String decrypt(int[] indices, String str, int offset, String byteSource) {
        try {
            // The source is encoded with the named charset; a checked encoding exception raised
            // here reaches the catch and is rethrown unchanged.
            byte[] bytes = (byteSource != null ? byteSource.getBytes("") : (byte[]) null);
            char[] charArray = (str != null ? str.toCharArray() : (char[]) null);
            String result;
            synchronized (CounterHolder.lock) {
                char[] table = chars;
                int shift = mod;
                // The branch depends on the flags, not on which arguments are non-null; a null
                // input on the chosen branch throws when its length is read.
                if (useBytes) {
                    char[] decoded = new char[(CounterHolder.secondaryCount = bytes.length)];
                    CounterHolder.primaryCount = 0;
                    while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                        // Input is read in reverse and offset is added to form the table index;
                        // with three bytes, output position 0 uses bytes[2].
                        decoded[CounterHolder.primaryCount] = (char) (table[bytes[(CounterHolder.secondaryCount - 1) - CounterHolder.primaryCount] + offset] - shift);
                        CounterHolder.primaryCount++;
                    }
                    result = new String(decoded);
                } else if (useChars) {
                    char[] decoded = new char[(CounterHolder.secondaryCount = charArray.length)];
                    CounterHolder.primaryCount = 0;
                    while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                        // The char and int branches subtract offset from the input value instead
                        // of adding it.
                        decoded[CounterHolder.primaryCount] = (char) (table[charArray[(CounterHolder.secondaryCount - 1) - CounterHolder.primaryCount] - offset] - shift);
                        CounterHolder.primaryCount++;
                    }
                    result = new String(decoded);
                } else {
                    char[] decoded = new char[(CounterHolder.secondaryCount = indices.length)];
                    CounterHolder.primaryCount = 0;
                    while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                        decoded[CounterHolder.primaryCount] = (char) (table[indices[(CounterHolder.secondaryCount - 1) - CounterHolder.primaryCount] - offset] - shift);
                        CounterHolder.primaryCount++;
                    }
                    result = new String(decoded);
                }
            }
            return result;
        } catch (Throwable th) {
            // rethrow never returns; the throw keyword only satisfies the compiler, and the
            // original throwable propagates with no throws clause.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException occurs and the throwable leaves as it
        // is.
        throw (T) thrown;
    }

    private static boolean useChars = true;
    private static int mod = 100;
    private static boolean useBytes = true;
    private static char[] chars = {};
}
