/*
 * Defines a single-method callback that maps a key and JSON input to a JSON answer.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** A script hook that gets a key with its JSON data and answers with JSON. */
public interface JsonCallback {
    JSONObject call(String key, JSONObject data);
}
