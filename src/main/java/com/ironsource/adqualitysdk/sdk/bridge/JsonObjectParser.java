/*
 * Implements the JsonUtils map reader by wrapping the object found at a key, via optJSONObject, in
 * a ReportData.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class JsonObjectParser implements JsonUtils.MapValueReader {
    JsonObjectParser() {
    }

    @Override
    public final Object readValue(JSONObject json, String key) {
        return new ReportData(json.optJSONObject(key));
    }
}
