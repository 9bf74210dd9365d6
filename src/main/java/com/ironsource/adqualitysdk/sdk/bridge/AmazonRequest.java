/*
 * Adds no members: the tag and SdkBridge go straight to PlainScriptBridge, whose behaviour it
 * keeps unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// The Amazon SDK's script bridge, built by its provider's wrap(). The code names no Amazon SDK member for
// scripts.
public final class AmazonRequest extends PlainScriptBridge {

    AmazonRequest(String tag, SdkBridge sdkBridge) {
        super(tag, sdkBridge);
    }
}
