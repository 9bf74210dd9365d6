/*
 * Adds nothing to PlainScriptBridge: the package-private constructor passes the tag and SdkBridge
 * straight through.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// The Chartboost SDK's script bridge, built by its provider's wrap(). The code names no Chartboost SDK member for
// scripts.
public final class ChartboostRequest extends PlainScriptBridge {

    ChartboostRequest(String tag, SdkBridge sdkBridge) {
        super(tag, sdkBridge);
    }
}
