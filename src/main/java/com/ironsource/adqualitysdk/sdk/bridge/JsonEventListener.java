/*
 * Declares a generic callback contract for reporting debug, error, event, info and warning
 * records, each with a JSON metadata object, a subject of type K and a payload of type T.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public abstract interface JsonEventListener<K,T> {
    void reportDebug(JSONObject metadata, K subject, T data);

    /**
     * The WithArg variants add one untyped value between the subject and the payload.
     */
    void reportDebugWithArg(JSONObject metadata, K subject, Object value, T data);

    void reportError(JSONObject metadata, K subject, T data);

    void reportErrorWithArg(JSONObject metadata, K subject, Object value, T data);

    void reportEvent(JSONObject metadata, K subject, T data);

    void reportEventWithArg(JSONObject metadata, K subject, Object value, T data);

    void reportInfo(JSONObject metadata, K subject, T data);

    void reportWarning(JSONObject metadata, K subject, T data);
}
