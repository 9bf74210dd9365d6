/*
 * Builds a BridgeCallable for each entry of a JSON object from the stored owner, the entry's key
 * and its value read as a JSON object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class ObjectEntryFactory implements JsonUtils.MapValueReader {
    private String owner;

    ObjectEntryFactory(String owner) {
        this.owner = owner;
    }

    @Override
    public final Object readValue(JSONObject object, String key) {
        return new BridgeCallable(this.owner, key, object.optJSONObject(key));
    }
}
