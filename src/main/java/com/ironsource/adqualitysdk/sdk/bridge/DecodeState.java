package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecodeState {
    public static int iteratorIndex;
    public static final Object lockObject = new Object();
}
