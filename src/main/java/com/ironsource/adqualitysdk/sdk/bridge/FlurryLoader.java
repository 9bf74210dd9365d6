/*
 * A PlainScriptBridge with no members of its own; only code in this package can construct it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// The Flurry SDK's script bridge, built by its provider's wrap(). The code names no Flurry SDK member for
// scripts.
public final class FlurryLoader extends PlainScriptBridge {

    FlurryLoader(String tag, SdkBridge sdkBridge) {
        super(tag, sdkBridge);
    }
}
