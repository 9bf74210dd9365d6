/*
 * Only forwards the tag and SdkBridge to PlainScriptBridge and adds no behaviour of its own.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// The Fyber SDK's script bridge, built by its provider's wrap(). The code names no Fyber SDK member for
// scripts.
public final class FyberLoader extends PlainScriptBridge {

    FyberLoader(String tag, SdkBridge sdkBridge) {
        super(tag, sdkBridge);
    }
}
