/*
 * Only static final strings live here, so the class holds no state; since WebViewBridge uses these
 * values, changing one changes the keys in every event it reports.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Keys and values of the JSON events that {@link WebViewBridge} reports. They stand for hidden
 * wire strings, so each holds its own field name as its value, not the original.
 */
final class JsonKeys {
    static final String INTERNAL_KEY = "INTERNAL_KEY";
    static final String URL = "URL";
    static final String SOURCE_TYPE = "SOURCE_TYPE";
    static final String ORIGINAL_URL = "ORIGINAL_URL";
    static final String IS_LOADING = "IS_LOADING";
    static final String IS_ATTACHED = "IS_ATTACHED";
    static final String PROMPT = "PROMPT";
    static final String TYPE = "TYPE";
    static final String TYPE_PROMPT = "TYPE_PROMPT";
    static final String DATA = "DATA";
}
