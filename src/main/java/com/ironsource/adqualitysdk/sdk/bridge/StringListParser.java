/*
 * Reads each JSON array element as a string and passes it through KeyUtil.intern for AdConfig's
 * tag list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class StringListParser implements JsonUtils.ArrayItemReader {
    StringListParser() {
    }

    @Override
    public final Object readItem(JSONArray array, int index) {
        return KeyUtil.intern(array.optString(index));
    }
}
