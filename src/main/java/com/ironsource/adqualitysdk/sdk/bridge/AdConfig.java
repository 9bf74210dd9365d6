/*
 * Parses one ad configuration from a JSON object. It keeps the name passed in, plus a parent key,
 * an enabled flag, a tag list, a list of AdUnitInfo items, a map of ConfigFlags entries and a map
 * of BridgeCallable objects. The constructor reads each value under a key that decodeString
 * rebuilds from the encodedBytes table. It hands arrays and objects to JsonUtils with a
 * per-element reader (StringListParser, ItemParser, ConfigEntryFactory or ObjectEntryFactory),
 * then passes the results through nonNullList or nonNullMap. The getters hand out the stored
 * references, so callers share these lists and maps, which AdConfigChain merges along parent
 * links.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class AdConfig {
    private static int branchState = 0;
    /**
     * decodeString reads encodedBytes whenever it is non-null and uses encodedShorts only
     * otherwise, so only one of the two tables is used.
     */
    private static short[] encodedShorts = null;
    private static byte[] encodedBytes = {13, -11, -5, 2, 17, 2, -17, -2, 1, 17, 1, 1, 13, 3, -11, 8, -8, -5, 1, 15,
            -14, -1, 6, 9, -17, 17, 15, -11, 7, -12, 15, -8, 0, 0, 0, 0, 0, 0};
    private static int branchCounter = 1;
    /**
     * decodeString adds indexOffset to every index argument to get a table position, lengthOffset
     * to every length argument and charOffset to every first-character argument. Callers pass
     * values near the negatives of these offsets, so the sums land in small ranges.
     */
    private static int indexOffset = -340087830;
    private static int lengthOffset = 20;
    private static int charOffset = 1353692031;
    private List<String> tags;
    private String name;
    /**
     * Raw value read from the JSON; nothing in this class resolves it to another AdConfig.
     */
    private String parentKey;
    /**
     * optBoolean gives false when the key is absent.
     */
    private boolean enabled;
    private List<AdUnitInfo> items;
    /**
     * Never null after construction, because a null from JsonUtils.toMap is replaced with an empty
     * HashMap.
     */
    private Map<String, ConfigFlags> entries;
    /**
     * Each value is built with the owner string given to the constructor.
     */
    private Map<String, BridgeCallable> objects;

    /**
     * owner is not stored on this object; it reaches each BridgeCallable only through
     * ObjectEntryFactory. Each lookup decodes its key anew, and each decode takes
     * StateHolder.lock.
     */
    public AdConfig(String owner, String name, JSONObject object) {
        this.name = KeyUtil.intern(name);
        int keyCharBase = -1353691917 - ImageFormat.getBitsPerPixel(0);
        short keyShift = (short) (android.os.Process.myPid() >> 22);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int keyLengthDelta = -14 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        int keyIndex = 340087830 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        float minVolume = AudioTrack.getMinVolume();
        // All five decodeString arguments combine a constant with a platform call, and the decoded
        // key is interned before the lookup.
        parentKey = KeyUtil.intern(object.optString(decodeString(keyCharBase, keyShift, keyLengthDelta, keyIndex,
                (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern()));
        enabled = object.optBoolean(decodeString(-1353691934 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                (short) View.resolveSize(0, 0), ExpandableListView.getPackedPositionType(0L) - 12,
                View.combineMeasuredStates(0, 0) + 340087834,
                (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern());
        int tagsCharBase = Color.alpha(0) - 1353691922;
        short tagsShift = (short) (ViewConfiguration.getEdgeSlop() >> 16);
        int tagsLengthDelta = -13 - Color.red(0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // optJSONArray gives null when the key is missing or holds no array; nonNullList then
        // decides what is stored, based on what mapArray returned.
        tags = nonNullList(JsonUtils.mapArray(object.optJSONArray(decodeString(tagsCharBase, tagsShift, tagsLengthDelta,
                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 340087840,
                (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern()), new StringListParser()));
        int itemsCharBase = (android.os.Process.myTid() >> 22) - 1353691916;
        long uptimeMillis = SystemClock.uptimeMillis();
        // ItemParser turns each array element into one AdUnitInfo.
        items = nonNullList(JsonUtils.mapArray(object.optJSONArray(decodeString(itemsCharBase,
                (short) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                -15 - (android.os.Process.myTid() >> 22), 340087847 - TextUtils.getOffsetAfter("", 0),
                (byte) ExpandableListView.getPackedPositionGroup(0L)).intern()), new ItemParser()));
        float baseDistance = PointF.length(0.0F, 0.0F);
        float shiftDistance = PointF.length(0.0F, 0.0F);
        int entriesCharBase = (baseDistance > 0.0F ? 1 : baseDistance == 0.0F ? 0 : -1) - 1353691930;
        short entriesShift = (short) (shiftDistance > 0.0F ? 1 : shiftDistance == 0.0F ? 0 : -1);
        int entriesLengthDelta = -15 - TextUtils.indexOf("", '0', 0);
        int entriesIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 340087852;
        float complexToFloat = TypedValue.complexToFloat(0);
        // Each JSON key keeps its name, and ConfigEntryFactory wraps its value in a ConfigFlags.
        entries = nonNullMap(JsonUtils.toMap(object.optJSONObject(decodeString(entriesCharBase, entriesShift,
                entriesLengthDelta, entriesIndex,
                (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern()),
                new ConfigEntryFactory()));
        int objectsCharBase = -1353691923 - TextUtils.lastIndexOf("", '0', 0, 0);
        short objectsShift = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int objectsLengthDelta = ImageFormat.getBitsPerPixel(0) - 12;
        long cpuTime = android.os.Process.getElapsedCpuTime();
        // ObjectEntryFactory turns each JSON key and its value into a BridgeCallable tagged with
        // owner.
        objects = nonNullMap(JsonUtils.toMap(object.optJSONObject(decodeString(objectsCharBase, objectsShift,
                objectsLengthDelta, 340087857 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                (byte) View.resolveSizeAndState(0, 0, 0)).intern()), new ObjectEntryFactory(owner)));
    }

    // Returns the list, or a new empty list when it is null.
    private static <T> List<T> nonNullList(List<T> list) {
        int i = branchState + 33;
        branchCounter = i % 128;
        int i2 = i % 2;
        if (list != null) {
            int i3 = branchCounter + 65;
            branchState = i3 % 128;
            int i4 = i3 % 2;
            return list;
        }
        // A fresh list is made on each call, so two configs with missing arrays never share one
        // list.
        ArrayList<T> arrayList = new ArrayList<>();
        int i3 = branchCounter + 119;
        branchState = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return arrayList;
        }
        try {
            int length = 85 / 0;
            return arrayList;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Returns the map, or a new empty map when it is null.
    private static <K, V> Map<K, V> nonNullMap(Map<K, V> map) {
        int i = branchCounter + 3;
        branchState = i % 128;
        int i2 = i % 2;
        if (!(map != null)) {
            // A new HashMap is returned rather than a shared empty map, so each config owns its
            // own.
            return new HashMap<>();
        }
        int i3 = branchCounter + 69;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return map;
    }

    public final String getName() {
        int i = branchCounter + 3;
        branchState = i % 128;
        int i2 = i % 2;
        String str = this.name;
        int i3 = branchState + 57;
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return str;
        }
        try {
            int length = ((Object[]) null).length;
            return str;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final String getParentKey() {
        int i = branchState + 5;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            return this.parentKey;
        }
        String str = this.parentKey;
        try {
            ((AdConfig) null).hashCode();
            return str;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final boolean isEnabled() {
        int i = branchCounter + 51;
        branchState = i % 128;
        int i2 = i % 2;
        boolean z = this.enabled;
        int i3 = branchState + 9;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        return z;
    }

    public final List<String> getTags() {
        int i = branchState + 81;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            return this.tags;
        }
        List<String> list = this.tags;
        try {
            int length = ((Object[]) null).length;
            return list;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the stored map itself, so AdConfigChain.getObject sees any later change to it.
     */
    public final Map<String, BridgeCallable> getObjects() {
        int i = branchCounter + 13;
        branchState = i % 128;
        int i2 = i % 2;
        Map<String, BridgeCallable> map = this.objects;
        int i3 = branchState + 99;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        return map;
    }

    public final List<AdUnitInfo> getItems() {
        List<AdUnitInfo> list;
        int i = branchState + 101;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            list = this.items;
        } else {
            list = this.items;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = branchState + 37;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return list;
    }

    /**
     * Returns the stored map itself, which AdConfigChain.getEntry reads directly.
     */
    public final Map<String, ConfigFlags> getEntries() {
        Map<String, ConfigFlags> map;
        int i = branchState + 19;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            map = this.entries;
        } else {
            map = this.entries;
            try {
                int length = 64 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = branchState + 97;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return map;
    }

    // Decodes an obfuscated string from the encoded table: each char is the previous one plus a masked delta.
    private static String decodeString(int charBase, short shift, int lengthDelta, int index, byte xorKey) {
        String result;
        // StateHolder's fields are static and shared by every call, so the whole decode runs under
        // its lock.
        synchronized (StateHolder.lock) {
            StringBuilder builder = new StringBuilder();
            // The length is lengthDelta + lengthOffset; for example, a lengthDelta of -13 gives 7
            // characters. A sum of exactly -1 means the length is stored in the table instead.
            int length = lengthDelta + lengthOffset;
            int i4 = 0;
            int lengthFromTable;
            if (length == -1) {
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            if (lengthFromTable != 0) {
                // The stored length sits at position indexOffset + index, and lengthOffset is
                // added to it as well.
                if (encodedBytes != null) {
                    length = (byte) (encodedBytes[indexOffset + index] + lengthOffset);
                } else {
                    length = (short) (encodedShorts[indexOffset + index] + lengthOffset);
                }
            }
            // A length of zero or less skips everything and yields an empty string.
            if (length > 0) {
                // primaryCount is the position of the last table entry used, and the loop walks
                // backwards from it. Example: with indexOffset + index = 10 and length 7, it
                // starts at 15 and reads six entries, 15 down to 10. When the length came from the
                // table, one is added so the walk runs 16 to 11 and skips the length entry at 10.
                StateHolder.primaryCount = index + length - 2 + indexOffset + (lengthFromTable != 0 ? 1 : i4);
                StateHolder.flagByte = xorKey;
                // The first character uses no table entry: it is charBase plus charOffset.
                StateHolder.primaryChar = (char) (charBase + charOffset);
                builder.append(StateHolder.primaryChar);
                StateHolder.secondaryChar = StateHolder.primaryChar;
                StateHolder.secondaryCount = 1;
                // Each further character is the previous one plus a delta. The delta is the table
                // entry plus shift, cut to a byte or short and XORed with xorKey; the cast makes
                // it signed, so characters can step down as well as up.
                while (StateHolder.secondaryCount < length) {
                    if (encodedBytes != null) {
                        byte encodedByte = encodedBytes[StateHolder.primaryCount--];
                        StateHolder.primaryChar = (char) (StateHolder.secondaryChar + ((byte) (encodedByte + shift) ^ StateHolder.flagByte));
                    } else {
                        short encodedShort = encodedShorts[StateHolder.primaryCount--];
                        StateHolder.primaryChar = (char) (StateHolder.secondaryChar + ((short) (encodedShort + shift) ^ StateHolder.flagByte));
                    }
                    builder.append(StateHolder.primaryChar);
                    StateHolder.secondaryChar = StateHolder.primaryChar;
                    StateHolder.secondaryCount++;
                }
            }
            result = builder.toString();
        }
        return result;
    }
}
