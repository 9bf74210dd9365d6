package com.ironsource.adqualitysdk.sdk.bridge;

/** A listener that SdkBridge keeps (addListener/removeListener); the tree shows no call on it. */
public interface EventSink {
}
