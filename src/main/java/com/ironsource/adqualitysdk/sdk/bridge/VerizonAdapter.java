/*
 * Adds nothing to PlainScriptBridge and only passes the tag and bridge on.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// The Verizon SDK's script bridge, built by its provider's wrap(). The code names no Verizon SDK member for
// scripts.
public final class VerizonAdapter extends PlainScriptBridge {

    VerizonAdapter(String tag, SdkBridge sdkBridge) {
        super(tag, sdkBridge);
    }
}
