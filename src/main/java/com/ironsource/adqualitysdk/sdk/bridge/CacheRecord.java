/*
 * Pairs a JSON payload with a string id, which is a random UUID unless the caller supplies one.
 * toJson copies both into a fresh JSONObject under two keys that decodeString builds at run time
 * from platform readings. decodeString keeps its loop counters in CounterHolder static fields and
 * does all its work while holding CounterHolder.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.view.ViewConfiguration;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class CacheRecord {

    private JSONObject payload;
    private String id;

    /**
     * Each record built this way gets a new random UUID, so two records with equal payloads still
     * have different ids.
     */
    CacheRecord(JSONObject data) {
        this(data, UUID.randomUUID().toString());
    }

    /**
     * Keeps the caller's JSONObject reference rather than a copy, so later edits to that object
     * show through getPayload and toJson.
     */
    CacheRecord(JSONObject data, String identifier) {
        payload = data;
        id = identifier;
    }

    /** Serialises the payload and the id into a new JSON object. */
    public final JSONObject toJson() throws JSONException {
        JSONObject wrapper = new JSONObject();
        // The offset is 127 plus the touch slop shifted right by eight bits, so any slop below 256
        // adds nothing.
        wrapper.put(decodeString(null, null, (ViewConfiguration.getTouchSlop() >> 8) + 127, "").intern(), payload);
        float minVolume = AudioTrack.getMinVolume();
        // The offset is 127 minus the sign of the minimum volume: a positive volume gives 126,
        // zero gives 127 and a negative volume gives 128.
        wrapper.put(
                decodeString(null, null, 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), "")
                        .intern(),
                id);
        return wrapper;
    }

    public final JSONObject getPayload() {
        return payload;
    }

    public final String getId() {
        return id;
    }

    /**
     * These statics set how decodeString works: the two flags choose which input it reads,
     * decodeShift is taken from every table entry, and decodeTable is the lookup table.
     */
    static boolean useFirstPath = true;
    static int decodeShift = 58;
    static boolean useSecondPath = true;
    static char[] decodeTable = {};

    /**
     * Chooses one input by the flags: the bytes of encoded if useFirstPath is set, else the chars
     * of the second argument if useSecondPath is set, else the int array. It then walks that input
     * from last element to first, so the output comes out reversed.
     */
    private static String decodeString(int[] dummy1, String dummy2, int offset, String encoded) {
        try {
            byte[] bytes = encoded != null ? encoded.getBytes("") : null;
            char[] chars = dummy2 != null ? dummy2.toCharArray() : null;
            // The counters are shared static fields, also used by CacheStore's decoder, so the
            // whole loop runs under this lock to keep concurrent calls from overwriting each
            // other's positions.
            synchronized (CounterHolder.lock) {
                char[] table = decodeTable;
                int key = decodeShift;

                if (useFirstPath) {
                    CounterHolder.secondaryCount = bytes.length;
                    char[] result = new char[CounterHolder.secondaryCount];
                    CounterHolder.primaryCount = 0;
                    while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                        int index = CounterHolder.secondaryCount - 1;
                        int pos = CounterHolder.primaryCount;
                        // The read index runs backwards: for a length of 3, output position 0
                        // reads element 2 and position 2 reads element 0.
                        int num = bytes[(index - pos)];

                        // Only this path adds the offset to the element; the other two paths
                        // subtract it before the table lookup.
                        int src = num + offset;
                        int ch = table[src];
                        int subtracted = ch - key;

                        char out = (char) subtracted;

                        result[pos] = out;
                        CounterHolder.primaryCount++;
                    }
                    return new String(result);
                } else if (useSecondPath) {
                    CounterHolder.secondaryCount = chars.length;
                    char[] result = new char[CounterHolder.secondaryCount];
                    CounterHolder.primaryCount = 0;
                    while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                        int index = CounterHolder.secondaryCount - 1;
                        int pos = CounterHolder.primaryCount;
                        int ch = chars[index - pos];

                        int src = ch - offset;
                        int key2 = table[src];
                        int subtracted = key2 - key;

                        char out = (char) subtracted;

                        result[pos] = out;
                        CounterHolder.primaryCount++;
                    }
                    return new String(result);
                } else {
                    CounterHolder.secondaryCount = dummy1.length;
                    char[] result = new char[CounterHolder.secondaryCount];
                    CounterHolder.primaryCount = 0;
                    while (CounterHolder.primaryCount < CounterHolder.secondaryCount) {
                        int index = CounterHolder.secondaryCount - 1;
                        int pos = CounterHolder.primaryCount;
                        int num = dummy1[(index - pos)];

                        int src = num - offset;
                        int ch = table[src];
                        int subtracted = ch - key;

                        char out = (char) subtracted;

                        result[pos] = out;
                        CounterHolder.primaryCount++;
                    }
                    return new String(result);
                }
            }
        } catch (Throwable thrown) {
            // Any failure in the block, such as a checked encoding exception, is thrown on
            // unchanged instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable leaves as it is, and the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
