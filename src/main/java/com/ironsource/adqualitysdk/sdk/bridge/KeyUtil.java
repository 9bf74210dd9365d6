package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

public final class KeyUtil {
    private static Map<String, String> cache = new HashMap<>();
    
    public static String intern(String s) {
        String cached = cache.get(s);
        if (cached == null) {
            cache.put(s, s);
        } else {
            s = cached;
        }
        return s;
    }
}
