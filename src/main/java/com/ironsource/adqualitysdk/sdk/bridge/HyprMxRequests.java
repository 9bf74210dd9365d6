/*
 * Groups two script bridges that only forward their tag and SdkBridge to PlainScriptBridge. Each
 * is built by the wrap() of the matching provider in HyprMxWindow.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// The HyprMX SDK's script bridges, one for each of HyprMxWindow's two providers. The code names no HyprMX SDK
// member for scripts.
final class HyprMxRequests {

    // The bridge of HyprMxWindow.PlacementStrings.
    static final class PlacementRequest extends PlainScriptBridge {

        /**
         * Only forwards to PlainScriptBridge; the tag comes from PlacementStrings.wrap.
         */
        PlacementRequest(String tag, SdkBridge sdkBridge) {
            super(tag, sdkBridge);
        }
    }

    // The bridge of HyprMxWindow.OfferStrings.
    static final class OfferRequest extends PlainScriptBridge {

        /**
         * Only forwards to PlainScriptBridge; the tag comes from OfferStrings.wrap.
         */
        OfferRequest(String tag, SdkBridge sdkBridge) {
            super(tag, sdkBridge);
        }
    }
}
