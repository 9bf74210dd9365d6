package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class JsonObjectParser implements JsonUtils.MapValueReader {
    JsonObjectParser() {
    }

    @Override
    public final Object readValue(JSONObject jSONObject, String str) {
        return new ReportData(jSONObject.optJSONObject(str));
    }
}
