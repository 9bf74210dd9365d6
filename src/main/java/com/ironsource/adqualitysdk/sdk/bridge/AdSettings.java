package com.ironsource.adqualitysdk.sdk.bridge;

/** The type of SdkBridge.getSdkActivity(); the tree shows neither a member nor a caller of it. */
public interface AdSettings {
}
