/*
 * Holds four values read once from a JSON object in the constructor: two strings, a nested JSON
 * object and a list of strings, each looked up under a key that decodeString rebuilds at run time.
 * The getters return the stored values and step two static counters that every instance shares, so
 * a call on one instance changes state seen by all of them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class AdUnitInfo {
    private JSONObject payload;
    // Parity counters used for control-flow obfuscation.
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    private static long decodeKey = 1127759513135134118L;
    private List<String> items;
    private String title;
    private String label;

    /**
     * json must be non-null. Each key comes from decodeString with a seed computed by a platform
     * call on a fixed input, and intern makes equal keys share one String.
     */
    public AdUnitInfo(JSONObject json) {
        int titleSeed = -1 - MotionEvent.axisFromString("");
        title = KeyUtil.intern(json.optString(decodeString("", titleSeed).intern()));

        int payloadSeed = ExpandableListView.getPackedPositionType(0L);
        // optJSONObject yields null when the key is absent or its value is not an object, so
        // getPayload can return null.
        payload = json.optJSONObject(decodeString("", payloadSeed).intern());

        int itemsSeed = TextUtils.indexOf("", "", 0, 0);
        items = JsonUtils.getStringList(json, decodeString("", itemsSeed).intern(), new ArrayList<>());

        int labelSeed = Color.blue(0);
        label = KeyUtil.intern(json.optString(decodeString("", labelSeed).intern()));
    }

    public final String getTitle() {
        primaryCounter = (secondaryCounter + 111) % 128;
        boolean odd = primaryCounter % 2 != 0;
        String value = title;
        if (!odd) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        secondaryCounter = (primaryCounter + 69) % 128;
        odd = secondaryCounter % 2 != 0;
        return value;
    }

    public final JSONObject getPayload() {
        secondaryCounter = (primaryCounter + 25) % 128;

        boolean even = secondaryCounter % 2 == 0;
        if (even) {
            return payload;
        } else {
            int zero = 18 / 0;
            return payload;
        }
    }

    public final List<String> getItems() {
        secondaryCounter = (primaryCounter + 9) % 128;
        boolean even = secondaryCounter % 2 == 0;
        if (even) {
            return items;
        } else {
            int zero = 19 / 0;
            return items;
        }
    }

    public final String getLabel() {
        secondaryCounter = (primaryCounter + 51) % 128;
        boolean odd = secondaryCounter % 2 != 0;
        String value = label;
        primaryCounter = (secondaryCounter + 107) % 128;
        odd = primaryCounter % 2 != 0;
        if (odd) {

            return value;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return value;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(String str, int i) {
        // The lock is held because cursor and offset are static fields of StringDecoder shared by
        // every caller, and the array from prepare keeps four leading chars that the loop uses as
        // a rotating key.
        synchronized (StringDecoder.lock) {
            char[] cArr = str != null ? str.toCharArray() : null;
            cArr = StringDecoder.prepare(decodeKey, cArr, i);
            StringDecoder.cursor = 2 << 1;
            while (StringDecoder.cursor < cArr.length) {
                StringDecoder.offset = StringDecoder.cursor - (2 << 1);
                // For a seven-char array, indexes 4, 5 and 6 are XORed with chars 0, 1 and 2 and
                // with decodeKey times 0, 1 and 2.
                cArr[StringDecoder.cursor] = (char) (cArr[StringDecoder.cursor] ^ cArr[StringDecoder.cursor % (2 << 1)] ^ StringDecoder.offset * decodeKey);
                StringDecoder.cursor++;
            }
            // Drops the four leading chars, so a seven-char array yields a three-char string.
            return new String(cArr, 2 << 1, cArr.length - (2 << 1));
        }
    }
}
