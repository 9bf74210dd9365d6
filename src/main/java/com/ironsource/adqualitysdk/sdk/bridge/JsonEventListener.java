package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public abstract interface JsonEventListener<K,T> {
    void reportDebug(JSONObject json, K key, T t);

    void reportDebugWithArg(JSONObject json, K key, Object obj, T t);

    void reportError(JSONObject json, K key, T t);

    void reportErrorWithArg(JSONObject json, K key, Object obj, T t);

    void reportEvent(JSONObject json, K key, T t);

    void reportEventWithArg(JSONObject json, K key, Object obj, T t);

    void reportInfo(JSONObject json, K key, T t);

    void reportWarning(JSONObject json, K key, T t);
}
