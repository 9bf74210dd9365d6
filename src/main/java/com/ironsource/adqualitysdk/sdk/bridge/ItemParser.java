/*
 * Turns each element of a JSON array into an AdUnitInfo for AdConfig's item list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class ItemParser implements JsonUtils.ArrayItemReader {
    ItemParser() {
    }

    @Override
    public final Object readItem(JSONArray array, int index) {
        return new AdUnitInfo(array.optJSONObject(index));
    }
}
