package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class StringListParser implements JsonUtils.ArrayItemReader {
    StringListParser() {
    }

    @Override
    public final Object readItem(JSONArray jSONArray, int i) {
        // Each element is interned; an out-of-range index gives "".
        return KeyUtil.intern(jSONArray.optString(i));
    }
}
