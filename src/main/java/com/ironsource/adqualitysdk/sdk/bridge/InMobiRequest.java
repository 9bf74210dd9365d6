/*
 * Gives the InMobi network a plain script bridge, plus a nested subclass for the listener variant;
 * both only pass the tag and SdkBridge to the base.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// The InMobi SDK's script bridge, built by InMobiStrings.wrap(). The code names no InMobi SDK member for
// scripts.
class InMobiRequest extends PlainScriptBridge {

    InMobiRequest(String tag, SdkBridge sdkBridge) {
        super(tag, sdkBridge);
    }

    // The variant for SDKs that have InMobiInterstitial.InterstitialAdListener2.
    static final class Listener2Request extends InMobiRequest {

        Listener2Request(String tag, SdkBridge sdkBridge) {
            super(tag, sdkBridge);
        }
    }
}
