/*
 * Binds the MoPub tag and SdkBridge to the plain bridge, adding nothing else.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// The MoPub SDK's script bridge, built by its provider's wrap(). The code names no MoPub SDK member for
// scripts.
public final class MoPubAdapter extends PlainScriptBridge {

    MoPubAdapter(String tag, SdkBridge sdkBridge) {
        super(tag, sdkBridge);
    }
}
