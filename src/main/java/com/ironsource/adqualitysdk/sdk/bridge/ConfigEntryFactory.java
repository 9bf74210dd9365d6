package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class ConfigEntryFactory implements JsonUtils.MapValueReader {
    ConfigEntryFactory() {
    }

    @Override
    public final Object readValue(JSONObject json, String key) {
        // A value that is not a JSON object reaches ConfigFlags as null, which reads it as an empty object.
        return new ConfigFlags(json.optJSONObject(key));
    }
}
