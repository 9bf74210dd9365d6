package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

// The HyprMX SDK's script bridges, one for each of Window2's two providers. The code names no HyprMX SDK
// member for scripts, so they add no handler of their own.
final class HyprMxRequests {

    // The bridge of Window2.PlacementStrings.
    static final class PlacementRequest extends ScriptBridge {

        PlacementRequest(String tag, SdkBridge sdkBridge) {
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

    // The bridge of Window2.OfferStrings.
    static final class OfferRequest extends ScriptBridge {

        OfferRequest(String tag, SdkBridge sdkBridge) {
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
}
