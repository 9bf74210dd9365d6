package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

// The InMobi SDK's script bridge, built by InMobiStrings.wrap(). The code names no InMobi SDK member for
// scripts, so it adds no handler of its own.
class InMobiRequest extends ScriptBridge {

    InMobiRequest(String tag, SdkBridge sdkBridge) {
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

    // The variant for SDKs that have InMobiInterstitial.InterstitialAdListener2.
    static final class Listener2Request extends InMobiRequest {

        Listener2Request(String tag, SdkBridge sdkBridge) {
            super(tag, sdkBridge);
        }
    }
}
