/*
 * Interns strings in a static HashMap: the first occurrence is stored and returned, and later
 * equal strings get that stored instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

public final class KeyUtil {
    private static Map<String, String> cache = new HashMap<>();
    
    public static String intern(String value) {
        String cached = cache.get(value);
        if (cached == null) {
            cache.put(value, value);
        } else {
            value = cached;
        }
        return value;
    }
}
