/*
 * Builds a JSON object of device, locale and app details on top of a caller-supplied object, with
 * every key produced at run time by one of two private decoders. collectDeviceInfo works on the
 * object returned by JsonUtils.copyAndStripKey and adds the SettingEntry value. When shouldCollect
 * is true it also adds the model, manufacturer, time zone offset, connection data, a stored id and
 * several SettingsCollector results. It then passes the object to ConnectionInfoCollector and
 * SettingsCollector, which fill in more fields. The two static counters are shared by every
 * instance and are stepped modulo 128 whenever collectDeviceInfo or getDataProvider runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoCollector {
    /**
     * Static, so every instance shares these counters; each update sets one counter from the other
     * plus a constant, modulo 128, which keeps both within 0 to 127.
     */
    private static int sessionCounter = 1;
    private static int sessionCounterAlt;
    
    private Context context;
    private SettingEntry dataProvider;
    /**
     * Built once in the constructor from the same Context; being package-private and final, other
     * classes in the package can read it but not replace it.
     */
    final AppInfoProvider infoProvider;
    
    public DeviceInfoCollector(Context context, SettingEntry settings) {
        this.context = context;
        this.dataProvider = settings;
        
        this.infoProvider = new AppInfoProvider(context);
    }

    /**
     * A null json starts from an empty object; condition is stored only inside the shouldCollect
     * branch, and optional is only passed on to SettingsCollector.collect; any JSONException from
     * a put leaves the method.
     */
    public JSONObject collectDeviceInfo(JSONObject json, boolean condition, boolean shouldCollect, boolean optional) throws JSONException {
        if (json == null) {
            json = new JSONObject();
        }
        // All later puts go to the object this call returns, and that object is what the method
        // returns, so callers must use the return value.
        json = JsonUtils.copyAndStripKey(json);
        // The key index handed to decryptString is computed from a platform call rather than
        // written as a literal, and the same pattern is used for every key below.
        json.put(decryptString("", KeyEvent.getMaxKeyCode() >> 16).intern(), dataProvider.getValue());
        if (shouldCollect) {
            int i = sessionCounterAlt + 95;
            sessionCounter = i % 128;
            int j = i % 2;
            json.put(decryptString("", ImageFormat.getBitsPerPixel(0) + 1).intern(), dataProvider.getKey());
            json.put(decryptString("", ViewConfiguration.getMaximumFlingVelocity() >> 16).intern(), dataProvider.isEnabled());
            String result = decodeChars(true, new int[] {}, null);
            // The raw UTC offset in milliseconds divided by 3.6E06, the milliseconds in an hour,
            // gives hours as a double, e.g. 19800000 ms becomes 5.5; getRawOffset leaves out
            // daylight saving.
            json.put(result.intern(), Calendar.getInstance().getTimeZone().getRawOffset() / 3.6E06);
            json.put(decryptString("", ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern(), decryptString("", Color.green(0)).intern());
            json.put(decryptString("", 1 + android.os.Process.getGidForName("")).intern(), ConnectionInfoCollector.getConnectionInfo());
            json.put(decryptString("", (-16777216) - Color.rgb(0, 0, 0)).intern(), PrefsIdReader.getStoredId(context));
            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The sign of the global action key timeout, as -1, 0 or 1, minus one becomes the key
            // index.
            json.put(decryptString("", ((timeout < 0) ? -1 : ((timeout == 0) ? 0 : 1)) - 1).intern(), Build.MODEL);
            json.put(decryptString("", Color.argb(0, 0, 0, 0)).intern(), Build.MANUFACTURER);
            float dimension = TypedValue.complexToFloat(0);
            json.put(decryptString("", (dimension > 0.0f ? 1 : (dimension == 0.0f ? 0 : -1))).intern(), decodeChars(false, new int[] {}, "").intern());
            json.put(decodeChars(true, new int[] {}, "").intern(), SettingsCollector.getSettings());
            json.put(decryptString("", 1 + TextUtils.indexOf("", '0', 0)).intern(), SettingsCollector.getSettingsValue(context));

            // These collectors run after the direct puts, so any key they write under the same
            // name replaces the value stored above.
            ConnectionInfoCollector.collect(context, json);
            SettingsCollector.collect(context, json);
            SettingsCollector.collect(context, json, optional);
            SettingsCollector.applySettings(json);
            SettingsCollector.applyDefaults(json);
            // condition is put after applySettings and applyDefaults, so it replaces any value
            // they stored under the same key.
            json.put(decryptString("", KeyEvent.keyCodeFromString("")).intern(), condition);
            SettingsCollector.addExtras(context, json);
            SettingsCollector.addFlags(context, json);
            SettingsCollector.addExtras(json);
        }

        // This runs whether or not shouldCollect is true, so the counter pair advances on every
        // call.
        int i = sessionCounter + 13;
        sessionCounterAlt = i % 128;
        if (i % 2 != 0) {
            // The counters keep this sum even; an odd value fails on a null receiver
            ((DeviceInfoCollector) null).hashCode();
        }
        return json;
    }
    
    /**
     * Returns the SettingEntry given to the constructor, stepping the shared counters twice along
     * the way.
     */
    public final SettingEntry getDataProvider() {
        int i = sessionCounter + 73;
        sessionCounterAlt = i % 128;
        int j = i % 2;
        SettingEntry provider = this.dataProvider;
        int i2 = sessionCounter + 79;
        sessionCounterAlt = i2 % 128;
        int j2 = i2 % 2;
        return provider;
    }
    /**
     * Mixing value that decryptString uses both to derive the char array and to XOR each char
     * after the first four.
     */
    private static long timestampSeed = 4311413778796304358L;

    // Decodes an obfuscated string constant
    private static String decryptString(String str, int i) {
        // A null str gives a null array, which deriveChars receives as is.
        char[] derivedKey = (char[]) (str == null ? str : str.toCharArray());
        // Position and offset are static fields of DecoderKeys, so the lock keeps concurrent calls
        // from overwriting each other's loop state.
        synchronized (DecoderKeys.lock) {
            char[] chars = DecoderKeys.deriveChars(timestampSeed, derivedKey, i);
            DecoderKeys.position = 4;
            // Each char from index 4 on is XORed first with one of the first four chars, chosen by
            // position mod 4, and then with the low 16 bits of (position minus 4) times the seed;
            // e.g. the char at index 6 uses chars[2] and 2 * timestampSeed.
            while (DecoderKeys.position < chars.length) {
                DecoderKeys.offset = DecoderKeys.position - 4;
                chars[DecoderKeys.position] ^= chars[DecoderKeys.position % 4];
                chars[DecoderKeys.position] ^= DecoderKeys.offset * timestampSeed;
                DecoderKeys.position++;
            }
            // The first four chars only serve as key material and are dropped, so the string is
            // four chars shorter than the derived array.
            return new String(chars, 4, chars.length - 4);
        }
    }

    private static char[] keyBuffer = new char[] {};

    // Decodes an obfuscated string constant from the key buffer
    private static String decodeChars(boolean reverse, int[] params, String str) {
        try {
            // str matters only through its bytes, which decide per position whether one is added
            // during the rebuild step; a null str skips that step.
            byte[] byteArray = (byte[]) (str == null ? str : str.getBytes(""));
            synchronized (DecodeState.lock) {
                // params holds the offset into keyBuffer, the length, the shift and the rotation;
                // the steps then run in a fixed order: slice, rebuild, rotate, reverse, shift.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotate = params[3];
                char[] subset = new char[length];
                System.arraycopy(keyBuffer, offset, subset, 0, length);
                char[] result = subset;

                if (byteArray != null) {
                    char[] temp = new char[length];
                    DecodeState.index = 0;
                    char prev = 0;
                    // Each output char is twice the input char minus the previous output char,
                    // plus one where the matching byte is 1; e.g. inputs 5 and 7 with bytes 1 and
                    // 0 give 11, then 14 - 11 = 3.
                    while (DecodeState.index < length) {
                        if (byteArray[DecodeState.index] == 1) {
                            temp[DecodeState.index] = (char) ((subset[DecodeState.index] << 1) + 1 - prev);
                        } else {
                            temp[DecodeState.index] = (char) ((subset[DecodeState.index] << 1) - prev);
                        }
                        prev = temp[DecodeState.index];
                        DecodeState.index++;
                    }
                    result = temp;
                }

                // Moves the first rotate chars to the end: with length 5 and rotate 2, abcde
                // becomes cdeab.
                if (rotate > 0) {
                    char[] temp = new char[length];
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int i = length - rotate;
                    System.arraycopy(copy, 0, temp, i, rotate);
                    System.arraycopy(copy, rotate, temp, 0, i);
                    result = temp;
                }

                if (reverse) {
                    char[] reversedBuffer = new char[length];
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        reversedBuffer[DecodeState.index] = result[length - DecodeState.index - 1];
                        DecodeState.index++;
                    }
                    result = reversedBuffer;
                }

                // Subtracts shift from every char, wrapping within the 16-bit char range.
                if (shift > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        result[DecodeState.index] = (char) (result[DecodeState.index] - params[2]);
                        DecodeState.index++;
                    }
                }

                return new String(result);
            }
        } catch (Throwable th) {
            // Any failure, checked or not, leaves through rethrow as the same throwable.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged; the RuntimeException
        // return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
