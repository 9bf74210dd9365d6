/*
 * Adds nothing to PlainScriptBridge: its package-private constructor only forwards the tag and
 * SdkBridge.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// The Facebook SDK's script bridge, built by its provider's wrap(). The code names no Facebook SDK member for
// scripts.
public final class FacebookLoader extends PlainScriptBridge {

    FacebookLoader(String tag, SdkBridge sdkBridge) {
        super(tag, sdkBridge);
    }
}
