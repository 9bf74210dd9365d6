/*
 * Assembles the JSON payload for an event named by the caller. It adds the install and update
 * times when they are positive, a true entry when flag is set, another true entry when
 * settings.isDirty() returns true, and then the event name. Each key comes from decodeString,
 * called with five arguments computed from platform calls. A JSONException from any put is logged
 * through AdLog and the partly built object is kept. The AdUnitManager's primary and secondary
 * data are then merged in.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventPayloadBuilder {
    /**
     * Static counters shared by every call; each update sets one from the other plus a constant,
     * modulo 128.
     */
    private static int sessionCounter = 1;
    private static int sessionCounterAlt = 0;

    public static JSONObject buildEventJson(String name, AdUnitManager manager, AppInfoProvider infoProvider, Context context, boolean flag, SettingEntry settings) {
        JSONObject json = new JSONObject();
        // Both times are looked up for this app's own package name; a value of zero or less leaves
        // that field out.
        long installTime = infoProvider.getInstallTime(context.getPackageName());
        long updateTime = infoProvider.getUpdateTime(context.getPackageName());

        try {
            if (installTime > 0) {
                int part1 = Drawable.resolveOpacity(0, 0) + 512840828;
                short part2 = (short) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) - 42);
                int part3 = -16 - (android.os.Process.myPid() >> 22);
                int part4 = -1548026926 - KeyEvent.keyCodeFromString("");
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int part5 = (globalActionKeyTimeout < 0 ? -1 : (globalActionKeyTimeout == 0 ? 0 : 1)) - 1;
                json.put(decodeString(part1, part2, part3, part4, (byte) part5).intern(), installTime);
            }
            // The same test as updateTime > 0.
            if (!(updateTime <= 0)) {
                int i = sessionCounter + 19;
                sessionCounterAlt = i % 128;
                int j = i % 2;
                int part1 = 512840834 - KeyEvent.keyCodeFromString("");
                short part2 = (short) (13 + TextUtils.getTrimmedLength(""));
                int part3 = View.MeasureSpec.getMode(0) - 16;
                int part4 = ExpandableListView.getPackedPositionType(0L) - 1548026923;
                byte part5 = (byte) (ViewConfiguration.getTapTimeout() >> 16);
                json.put(decodeString(part1, part2, part3, part4, part5).intern(), updateTime);
            }

            if (flag) {
                int part1 = 512840828 - Color.argb(0, 0, 0, 0);
                short part2 = (short) (26 - Color.red(0));
                int part3 = TextUtils.indexOf("", "", 0, 0) - 16;
                int part4 = -1548026920 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                byte part5 = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                json.put(decodeString(part1, part2, part3, part4, part5).intern(), true);
            }

            // The entry is added only when settings.isDirty() returns true.
            if (settings.isDirty()) {
                int i = sessionCounterAlt + 25;
                sessionCounter = i % 128;
                int j = i % 2;
                int part1 = 512840823 - View.resolveSizeAndState(0, 0, 0);
                short part2 = (short) (TextUtils.getOffsetAfter("", 0) - 93);
                int part3 = -16 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                long uptimeMillis = SystemClock.uptimeMillis();
                int part4 = (uptimeMillis < 0 ? -1 : (uptimeMillis == 0 ? 0 : 1)) - 1548026919;
                byte part5 = (byte) (ViewConfiguration.getTouchSlop() >> 8);
                json.put(decodeString(part1, part2, part3, part4, part5).intern(), true);
            }

            long uptimeMillis = SystemClock.uptimeMillis();
            int part1 = (uptimeMillis < 0 ? -1 : (uptimeMillis == 0 ? 0 : 1)) + 512840837;
            short part2 = (short) (29 + View.getDefaultSize(0, 0));
            int part3 = -17 - TextUtils.lastIndexOf("", '0');
            int part4 = -1548026913 - View.combineMeasuredStates(0, 0);
            byte part5 = (byte) (-1 - ImageFormat.getBitsPerPixel(0));
            // JSONObject.put with a null value removes the key, so a null name leaves no name
            // entry.
            json.put(decodeString(part1, part2, part3, part4, part5).intern(), name);
            int i2 = sessionCounter + 109;
            sessionCounterAlt = i2 % 128;
            int i3 = i2 % 2;
        } catch (JSONException exception) {
            // Both log arguments are decoded the same way as the keys; after logging, the method
            // still merges and returns what was built before the failing put.
            AdLog.logErrorUnfiltered(
                decodeString(512840791 - (ViewConfiguration.getLongPressTimeout() >> 16),
                    (short) (44 - View.getDefaultSize(0, 0)),
                    -16 - KeyEvent.keyCodeFromString(""),
                    -1548026909 - TextUtils.getCapsMode("", 0, 0),
                    (byte) (ViewConfiguration.getScrollBarSize() >> 8)).intern(),
                decodeString((ViewConfiguration.getDoubleTapTimeout() >> 16) + 512840795,
                    (short) ((ViewConfiguration.getScrollBarSize() >> 8) + 116),
                    -16 - ExpandableListView.getPackedPositionType(0L),
                    (byte) KeyEvent.getModifierMetaStateMask() - 1548026882,
                    (byte) ExpandableListView.getPackedPositionGroup(0L)).intern(),
                exception);
        }

        // Primary data is merged before secondary data, and both merges run even after a logged
        // JSONException.
        JsonUtils.merge(json, manager.getPrimaryData());
        JsonUtils.merge(json, manager.getSecondaryData());

        int i = sessionCounterAlt + 15;
        sessionCounter = i % 128;
        int i2 = i % 2;
        return json;
    }

    /**
     * Tables and keys shared by every decodeString call; byteTable is read when it is non-null and
     * charTable only when it is null.
     */
    private static byte[] byteTable = new byte[] {};
    private static int mixKey = -512840726;
    private static int shiftKey = 15;
    private static short[] charTable;
    private static int seedKey = 1548026926;

    // Decodes an obfuscated string constant from the byte or char table
    private static String decodeString(int part1, short part2, int part3, int part4, byte part5) {
        // The running values live in static StateHolder fields, so the lock serializes callers.
        synchronized (StateHolder.lock) {
            StringBuilder builder = new StringBuilder();
            // part3 plus shiftKey gives the length; a sum of exactly -1 means the length is read
            // from the table at part4 + seedKey instead, plus shiftKey.
            int length = part3 + shiftKey;
            boolean isNegative = length == -1;

            if (isNegative) {
                if (byteTable != null) {
                    length = (byte) (byteTable[part4 + seedKey] + shiftKey);
                } else {
                    length = (short) (charTable[part4 + seedKey] + shiftKey);
                }
            }

            // A length of zero or less returns an empty string.
            if (length > 0) {
                // Reading starts length - 2 entries past part4 + seedKey, one further when the
                // length came from the table, and walks downward; e.g. part4 + seedKey = 10 with
                // length 4 reads indexes 12, 11 and 10, while the first char comes from part1 +
                // mixKey.
                int startIndex = part4 + length - 2 + seedKey + (isNegative ? 1 : 0);
                StateHolder.primaryCount = startIndex;
                StateHolder.flagByte = part5;
                StateHolder.primaryChar = (char) (part1 + mixKey);
                builder.append(StateHolder.primaryChar);
                StateHolder.secondaryChar = StateHolder.primaryChar;
                StateHolder.secondaryCount = 1;

                // Each further char is the previous char plus the table entry after adding part2
                // and XORing with part5, both done in the entry's own type, so byte entries wrap
                // within -128 to 127.
                while (StateHolder.secondaryCount < length) {
                    if (byteTable != null) {
                        byte byteValue = byteTable[StateHolder.primaryCount--];
                        byteValue += part2;
                        byteValue ^= StateHolder.flagByte;
                        StateHolder.primaryChar = (char) (StateHolder.secondaryChar + byteValue);
                    } else {
                        short shortValue = charTable[StateHolder.primaryCount--];
                        shortValue += part2;
                        shortValue ^= StateHolder.flagByte;
                        StateHolder.primaryChar = (char) (StateHolder.secondaryChar + shortValue);
                    }

                    builder.append(StateHolder.primaryChar);
                    StateHolder.secondaryChar = StateHolder.primaryChar;
                    StateHolder.secondaryCount++;
                }
            }

            return builder.toString();
        }
    }
}
