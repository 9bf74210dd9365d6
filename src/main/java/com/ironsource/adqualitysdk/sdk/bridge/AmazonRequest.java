package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

// The Amazon SDK's script bridge, built by its provider's wrap(). The code names no Amazon SDK member for
// scripts, so it adds no handler of its own.
public final class AmazonRequest extends ScriptBridge {

    AmazonRequest(String tag, SdkBridge sdkBridge) {
        super(tag, sdkBridge);
    }

    // Which SDK call gives its version is not in this code.
    @Override
    public String getDefaultName() {
        return null;
    }

    // No SDK class is named for scripts; unknown names give null.
    @Override
    Class loadClassInternal(String name) {
        return null;
    }

    // Only ScriptBridge's built-in handlers, added by registerHandlers().
    @Override
    Map<String, MethodHandler> createHandlers() {
        return new HashMap<>();
    }
}
