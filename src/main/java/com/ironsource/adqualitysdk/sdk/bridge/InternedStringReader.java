/*
 * Reads one JSONArray element as a string with optString and returns the shared instance from
 * KeyUtil.intern.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class InternedStringReader
    implements JsonUtils.ArrayItemReader {
    InternedStringReader() {}
    
    @Override
    public final Object readItem(JSONArray array, int index) {
        return KeyUtil.intern(array.optString(index));
    }
}
