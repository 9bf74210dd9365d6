/*
 * Static helpers for org.json trees: copying and merging objects, turning arrays and objects into
 * Java lists and maps through small reader callbacks, capping string lengths inside nested objects
 * and arrays, building a four-entry stats object, and matching a string against regex patterns or
 * finding the first present key. List and map conversion runs through mapArray and toMap, with
 * toObjectList, toStringList and toStringMap supplying the readers. Truncation is recursive:
 * truncateStringsExcept walks the top-level names, truncateField and truncateArrayItem call
 * truncateValue, and truncateValue recurses back into nested objects and arrays. Log text, stats
 * keys and the truncation suffix are built at run time by decipherString, whose working state is
 * shared and guarded by a lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    /**
     * Width of the square grid that decipherString uses: a character code c sits at row c /
     * gridSize and column c % gridSize, so with width 6 the code 14 is row 2, column 2.
     */
    private static char gridSize = (char) 6;
    // Counters updated throughout; their parity selects branches, some of which throw.
    private static int sideEffectCounter;
    private static int sideEffectToggle = 1;
    /**
     * Grid contents that decipherString reads at index row * gridSize + column.
     */
    private static char[] alphabet = {};

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Returns a fresh object in every path. A null source or a copy that fails to parse gives a
     * new empty object, so callers need no null check.
     */
    public static JSONObject copyJson(JSONObject json, boolean stripKey) {
        sideEffectToggle = (sideEffectCounter + 5) % 128;
        if (json != null) {
            try {
                // Serializing and re-parsing yields a deep copy, so nested objects and arrays in
                // the result are new instances and editing them leaves the caller's tree
                // untouched.
                JSONObject copy = new JSONObject(json.toString());
                if (stripKey) {
                    copy.remove(StringTable.encodedString044);
                    sideEffectCounter = (sideEffectToggle + 111) % 128;
                }
                return copy;
            } catch (JSONException e) {
                return new JSONObject();
            }
        }
        return new JSONObject();
    }

    /**
     * Same result as copyJson(json, true): a deep copy with the StringTable.encodedString044 key
     * removed.
     */
    public static JSONObject copyAndStripKey(JSONObject json) {
        sideEffectCounter = (sideEffectToggle + 93) % 128;
        JSONObject copy = copyJson(json, true);
        sideEffectToggle = (sideEffectCounter + 43) % 128;
        if (sideEffectToggle % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return copy;
    }

    /**
     * Shallow merge with no key removal. base is changed in place and is also the value returned.
     */
    public static JSONObject merge(JSONObject base, JSONObject overrides) {
        sideEffectToggle = (sideEffectCounter + 7) % 128;
        JSONObject merged = mergeJson(base, overrides, false);
        sideEffectToggle = (sideEffectCounter + 113) % 128;
        return merged;
    }

    /**
     * Copies each top-level entry of overrides into base, replacing existing values. For example,
     * base {a:1,b:2} with overrides {b:3,c:4} becomes {a:1,b:3,c:4}. Nested values are stored by
     * reference, so both objects share them afterwards. When overrides is null, base comes back
     * unchanged and stripKey is ignored. base must be non-null whenever overrides has keys.
     */
    public static JSONObject mergeJson(JSONObject base, JSONObject overrides, boolean stripKey) {
        if (overrides != null) {
            sideEffectCounter = (sideEffectToggle + 67) % 128;
            Iterator<String> it = overrides.keys();
            while (it.hasNext()) {
                sideEffectCounter = (sideEffectToggle + 107) % 128;
                try {
                    String key = it.next();
                    // A put that fails is logged and skipped, and the loop continues with the
                    // remaining keys, so one bad entry does not stop the merge.
                    base.put(key, overrides.get(key));
                    if (sideEffectCounter % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                } catch (JSONException e) {
                    AdLog.logErrorUnfiltered(
                            decipherString((byte) (60 - (byte) KeyEvent.getModifierMetaStateMask()), "",
                                    9 - (KeyEvent.getMaxKeyCode() >> 16)).intern(),
                            decipherString((byte) (82 - View.MeasureSpec.getMode(0)), "",
                                    19 - ExpandableListView.getPackedPositionType(0L)).intern(), e);
                }
            }
            // The removal runs after the merge, so the key is gone even if overrides supplied it.
            if (stripKey) {
                sideEffectToggle = (sideEffectCounter + 65) % 128;
                base.remove(StringTable.encodedString044);
                if (sideEffectToggle % 2 == 0) {
                    ((JsonUtils) null).superHashCode();
                }
            }
        }
        return base;
    }

    /**
     * Elements are not converted. Each non-null array item is passed through unchanged and typed
     * as String only by an unchecked cast, so a non-string item shows up only when a caller reads
     * it as a String. A null array gives null.
     */
    private static List<String> toStringList(JSONArray json) {
        sideEffectToggle = (sideEffectCounter + 15) % 128;
        if (sideEffectToggle % 2 == 0) {
            int unused = 20 / 0;
        }
        if (json == null) {
            sideEffectCounter = (sideEffectToggle + 89) % 128;
            return null;
        }
        return toObjectList(json);
    }

    public static <T> List<T> toObjectList(JSONArray json) {
        List<T> items = mapArray(json, new ArrayItemReader<T>() {
            @Override
            public final T readItem(JSONArray array, int index) {
                // opt returns the stored value as is, so a JSON null entry arrives as
                // JSONObject.NULL, not Java null, and is kept in the list.
                return (T) array.opt(index);
            }
        });
        sideEffectCounter = (sideEffectToggle + 87) % 128;
        if (sideEffectCounter % 2 != 0) {
            int unused = 54 / 0;
        }
        return items;
    }

    /**
     * Calls reader for indices 0 to length-1 in order and keeps only non-null results. The list
     * can therefore be shorter than the array, with positions shifted: if the reader returns null
     * for index 1 of a three-item array, the result holds items 0 and 2. A null array gives null,
     * and an empty array gives an empty list.
     */
    public static <T> List<T> mapArray(JSONArray json, ArrayItemReader<T> reader) {
        sideEffectCounter = (sideEffectToggle + 21) % 128;
        if (json != null) {
            List<T> result = new ArrayList<>();
            for (int i = 0; i < json.length(); i++) {
                sideEffectCounter = (sideEffectToggle + 57) % 128;
                T value = reader.readItem(json, i);
                if (value != null) {
                    result.add(value);
                }
            }
            return result;
        }
        return null;
    }

    /**
     * json must be non-null. When the key is missing or does not hold an array, optJSONArray
     * yields null and defaultValue is returned. An empty array gives an empty list, not the
     * default.
     */
    public static List<String> getStringList(JSONObject json, String key, List<String> defaultValue) {
        sideEffectToggle = (sideEffectCounter + 71) % 128;
        JSONArray array = json.optJSONArray(key);
        if (array != null) {
            return toStringList(array);
        }
        sideEffectToggle = (sideEffectCounter + 23) % 128;
        if (sideEffectToggle % 2 != 0) {
            return defaultValue;
        }
        Object obj = null;
        obj.hashCode();
        return defaultValue;
    }

    /**
     * Applies truncation to every field, with no exclusions.
     */
    private static void truncateStrings(JSONObject json, int maxLength) {
        sideEffectToggle = (sideEffectCounter + 19) % 128;
        truncateStringsExcept(json, maxLength, null);
        sideEffectToggle = (sideEffectCounter + 91) % 128;
    }

    /**
     * Exclusions apply only to this object's top-level names. Nested objects are handled through
     * truncateStrings, which excludes nothing. A JSONException stops processing of the remaining
     * names and is logged.
     */
    public static void truncateStringsExcept(JSONObject json, int maxLength, List<String> excluded) {
        try {
            // names() returns null for an object with no keys. The loop then walks this snapshot,
            // so the puts made by truncateField do not disturb it.
            JSONArray names = json.names();
            if (names == null) {
                return;
            }
            for (int i = 0; i < names.length(); i++) {
                String name = names.optString(i);
                if (excluded != null) {
                    sideEffectToggle = (sideEffectCounter + 7) % 128;
                    if (excluded.contains(name)) {
                        continue;
                    }
                }
                truncateField(json, name, maxLength);
                sideEffectToggle = (sideEffectCounter + 125) % 128;
            }
        } catch (JSONException e) {
            AdLog.logErrorUnfiltered(
                    decipherString((byte) (MotionEvent.axisFromString("") + 62), "",
                            9 - TextUtils.getCapsMode("", 0, 0)).intern(),
                    decipherString((byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 64), "",
                            21 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), e);
        }
    }

    /**
     * truncateValue returns null for nested containers, which it edits in place, and for
     * non-string values, so only string fields are written back here.
     */
    private static void truncateField(JSONObject json, String key, int maxLength) throws JSONException {
        sideEffectCounter = (sideEffectToggle + 31) % 128;
        String truncated = truncateValue(json.opt(key), maxLength);
        if (truncated != null) {
            sideEffectToggle = (sideEffectCounter + 11) % 128;
            if (sideEffectToggle % 2 == 0) {
                int unused = 31 / 0;
            }
            // Putting a null value removes the key in org.json, so a string that ends up empty
            // removes its field. For example, "" with maxLength 5 comes back as "" and the key is
            // dropped.
            if (truncated.equals("")) {
                truncated = null;
            }
            json.put(key, truncated);
        }
    }

    /**
     * Edits the array in place, one index at a time. Unlike object fields, empty strings stay in
     * the array as "".
     */
    private static void truncateArrayStrings(JSONArray array, int maxLength) throws JSONException {
        sideEffectCounter = (sideEffectToggle + 109) % 128;
        for (int i = 0; i < array.length(); i++) {
            sideEffectCounter = (sideEffectToggle + 117) % 128;
            truncateArrayItem(array, i, maxLength);
        }
    }

    private static void truncateArrayItem(JSONArray array, int index, int maxLength) throws JSONException {
        sideEffectToggle = (sideEffectCounter + 23) % 128;
        // Strings are written back at the same index even when unchanged. Nested containers are
        // edited in place, and other values are left alone.
        String value = truncateValue(array.opt(index), maxLength);
        if (value != null) {
            array.put(index, value);
            sideEffectToggle = (sideEffectCounter + 43) % 128;
        }
    }

    /**
     * Dispatches on the runtime type and recurses to any depth through objects and arrays. A
     * string no longer than maxLength is returned unchanged. A longer one keeps its first
     * maxLength characters plus a suffix from decipherString, so the result is longer than
     * maxLength: with maxLength 3, "abcdef" becomes "abc" followed by the suffix. maxLength must
     * not be negative, because substring would throw an exception that JSONException handling does
     * not catch.
     */
    private static String truncateValue(Object value, int maxLength) throws JSONException {
        if (value instanceof JSONObject) {
            truncateStrings((JSONObject) value, maxLength);
            sideEffectCounter = (sideEffectToggle + 43) % 128;
            return null;
        } else if (value instanceof JSONArray) {
            sideEffectToggle = (sideEffectCounter + 11) % 128;
            if (sideEffectToggle % 2 == 0) {
                truncateArrayStrings((JSONArray) value, maxLength);
                ((JsonUtils) null).superHashCode();
                return null;
            }
            truncateArrayStrings((JSONArray) value, maxLength);
            return null;
        } else if (!(value instanceof String)) {
            return null;
        } else {
            String truncated = (String) value;
            if (truncated.length() <= maxLength) {
                return truncated;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(truncated.substring(0, maxLength));
            sb.append(decipherString((byte) (31 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), "",
                    (android.os.Process.myPid() >> 22) + 14).intern());
            return sb.toString();
        }
    }

    /**
     * optString turns numbers and booleans into their text form, and a missing key yields the null
     * fallback.
     */
    public static Map<String, String> toStringMap(JSONObject json) {
        Map<String, String> map = toMap(json, new MapValueReader<String>() {
            @Override
            public final String readValue(JSONObject json, String key) {
                return json.optString(key, null);
            }
        });
        sideEffectCounter = (sideEffectToggle + 75) % 128;
        if (sideEffectCounter % 2 != 0) {
            ((JsonUtils) null).superHashCode();
        }
        return map;
    }

    /**
     * Every key of json appears in the result, including keys whose reader value is null, since
     * HashMap accepts null values. Key order is not preserved. A null json gives null.
     */
    public static <T> Map<String, T> toMap(JSONObject json, MapValueReader<T> reader) {
        sideEffectCounter = (sideEffectToggle + 101) % 128;
        if (json == null) {
            return null;
        }
        HashMap<String, T> result = new HashMap<>();
        Iterator<String> it = json.keys();
        while (it.hasNext()) {
            sideEffectCounter = (sideEffectToggle + 87) % 128;
            String key = it.next();
            result.put(key, reader.readValue(json, key));
        }
        return result;
    }

    /**
     * The displayedAt argument chooses the branch: 0 or more stores width, height, displayedAt and
     * closedAt under four keys. For example, displayedAt -1 takes the else branch, which stores
     * four entries whose values are all -1 and ignores every argument.
     */
    public static JSONObject buildStatsJson(int width, int height, long displayedAt, long closedAt) {
        JSONObject statsJson = new JSONObject();
        try {
            if (displayedAt > -1) {
                sideEffectToggle = (sideEffectCounter + 117) % 128;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                statsJson.put(decipherString((byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 45),
                        "", -TextUtils.lastIndexOf("", '0', 0)).intern(), width);
                float length = PointF.length(0.0F, 0.0F);
                statsJson.put(decipherString((byte) (115 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)), "",
                        49 - AndroidCharacter.getMirror('0')).intern(), height);
                statsJson.put(decipherString((byte) (99 - Color.alpha(0)), "",
                        1 - View.combineMeasuredStates(0, 0)).intern(), displayedAt);
                statsJson.put(decipherString((byte) (TextUtils.indexOf("", '0', 0) + 91), "",
                        -TextUtils.lastIndexOf("", '0', 0, 0)).intern(), closedAt);
                sideEffectCounter = (sideEffectToggle + 1) % 128;
            } else {
                statsJson.put(decipherString((byte) (46 - (ViewConfiguration.getJumpTapTimeout() >> 16)), "",
                        1 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), -1);
                float complexToFloat = TypedValue.complexToFloat(0);
                statsJson.put(decipherString((byte) (115 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)), "",
                        View.resolveSizeAndState(0, 0, 0) + 1).intern(), -1);
                statsJson.put(decipherString((byte) (View.MeasureSpec.getMode(0) + 99), "",
                        1 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), -1);
                statsJson.put(decipherString((byte) (android.os.Process.getGidForName("") + 91), "",
                        (KeyEvent.getMaxKeyCode() >> 16) + 1).intern(), -1);
            }
        } catch (JSONException e) {
            AdLog.logErrorUnfiltered(
                    decipherString((byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 61), "",
                            9 - KeyEvent.getDeadChar(0, 0)).intern(),
                    decipherString((byte) (124 - (KeyEvent.getMaxKeyCode() >> 16)), "",
                            29 - KeyEvent.normalizeMetaState(0)).intern(), e);
        }
        return statsJson;
    }

    /**
     * String.matches requires the whole value to match, so for value "abc" the pattern "ab" fails
     * while "a.*" succeeds. Patterns are tried in array order, and the first match returns true.
     * Non-string entries are read as their text through optString. A null value, a null array or
     * no match gives false.
     */
    public static boolean matchesAny(String value, JSONArray patterns) {
        sideEffectCounter = (sideEffectToggle + 97) % 128;
        if (sideEffectCounter % 2 != 0) {
            ((JsonUtils) null).superHashCode();
        }
        if (value == null) {
            return false;
        }
        if (patterns != null) {
            sideEffectCounter = (sideEffectToggle + 25) % 128;
            for (int i = 0; i < patterns.length(); i++) {
                sideEffectCounter = (sideEffectToggle + 81) % 128;
                if (value.matches(patterns.optString(i))) {
                    sideEffectToggle = (sideEffectCounter + 119) % 128;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The order of the keys array sets priority: the first key present in data is returned. has()
     * counts a key whose value is JSON null as present. A null argument or no present key gives
     * null.
     */
    public static String findFirstKey(JSONObject data, JSONArray keys) {
        if (data == null || keys == null) {
            return null;
        }
        sideEffectToggle = (sideEffectCounter + 85) % 128;
        for (int i = 0; i < keys.length(); i++) {
            sideEffectCounter = (sideEffectToggle + 37) % 128;
            String key = keys.optString(i);
            if (data.has(key)) {
                sideEffectToggle = (sideEffectCounter + 9) % 128;
                return key;
            }
        }
        return null;
    }

    /**
     * Callback for mapArray. Returning null for an index drops that element from the result.
     */
    public interface ArrayItemReader<T> {
        T readItem(JSONArray array, int index);
    }

    /**
     * Callback for toMap. Its return value, null included, becomes the map value for the key.
     */
    public interface MapValueReader<T> {
        T readValue(JSONObject json, String key);
    }

    // Decodes an obfuscated string with a digraph grid cipher; the shared state lives in DigraphDecodeState.
    private static String decipherString(byte key, String context, int length) {
        char[] contextChars = context != null ? context.toCharArray() : null;
        String result;
        // The index, rows, columns and current pair live in shared static fields of
        // DigraphDecodeState, so concurrent calls must serialize on this lock or they would
        // overwrite each other's positions.
        synchronized (DigraphDecodeState.lock) {
            char[] charGrid = alphabet;
            char gridWidth = gridSize;
            char[] decodedChars = new char[length];
            // With an odd length, the last character is decoded on its own by subtracting key, and
            // the pair loop then covers the even-length prefix.
            if ((length % 2) != 0) {
                length--;
                decodedChars[length] = (char) (contextChars[length] - key);
            }
            if (length > 1) {
                for (DigraphDecodeState.index = 0; DigraphDecodeState.index < length; DigraphDecodeState.index += 2) {
                    DigraphDecodeState.charA = contextChars[DigraphDecodeState.index];
                    DigraphDecodeState.charB = contextChars[DigraphDecodeState.index + 1];
                    // Two identical characters in a pair are each decoded by subtracting key,
                    // without using the grid.
                    if (DigraphDecodeState.charA == DigraphDecodeState.charB) {
                        decodedChars[DigraphDecodeState.index] = (char) (DigraphDecodeState.charA - key);
                        decodedChars[DigraphDecodeState.index + 1] = (char) (DigraphDecodeState.charB - key);
                    } else {
                        DigraphDecodeState.rowA = DigraphDecodeState.charA / gridWidth;
                        DigraphDecodeState.colA = DigraphDecodeState.charA % gridWidth;
                        DigraphDecodeState.rowB = DigraphDecodeState.charB / gridWidth;
                        DigraphDecodeState.colB = DigraphDecodeState.charB % gridWidth;
                        int key1;
                        int key2;
                        // Same column: each character moves up one row, wrapping from the top row
                        // to the bottom. With width 6, codes 14 (row 2, col 2) and 8 (row 1, col
                        // 2) become rows 1 and 0, which are grid indices 8 and 2.
                        if (DigraphDecodeState.colA == DigraphDecodeState.colB) {
                            DigraphDecodeState.rowA = (DigraphDecodeState.rowA + gridWidth - 1) % gridWidth;
                            DigraphDecodeState.rowB = (DigraphDecodeState.rowB + gridWidth - 1) % gridWidth;
                            key1 = DigraphDecodeState.rowA * gridWidth + DigraphDecodeState.colA;
                            key2 = DigraphDecodeState.rowB * gridWidth + DigraphDecodeState.colB;
                            decodedChars[DigraphDecodeState.index] = charGrid[key1];
                            decodedChars[DigraphDecodeState.index + 1] = charGrid[key2];
                        } else if (DigraphDecodeState.rowA == DigraphDecodeState.rowB) {
                            DigraphDecodeState.colA = (DigraphDecodeState.colA + gridWidth - 1) % gridWidth;
                            DigraphDecodeState.colB = (DigraphDecodeState.colB + gridWidth - 1) % gridWidth;
                            key1 = DigraphDecodeState.rowA * gridWidth + DigraphDecodeState.colA;
                            key2 = DigraphDecodeState.rowB * gridWidth + DigraphDecodeState.colB;
                            decodedChars[DigraphDecodeState.index] = charGrid[key1];
                            decodedChars[DigraphDecodeState.index + 1] = charGrid[key2];
                        } else {
                            int key3 = DigraphDecodeState.rowA * gridWidth + DigraphDecodeState.colB;
                            key2 = DigraphDecodeState.rowB * gridWidth + DigraphDecodeState.colA;
                            decodedChars[DigraphDecodeState.index] = charGrid[key3];
                            decodedChars[DigraphDecodeState.index + 1] = charGrid[key2];
                        }
                    }
                }
            }
            result = new String(decodedChars);
        }
        return result;
    }
}
