package com.ironsource.adqualitysdk.sdk.bridge;

/** A listener that SdkBridge keeps (addListener/removeListener); nothing calls it. */
public interface EventSink {
}
