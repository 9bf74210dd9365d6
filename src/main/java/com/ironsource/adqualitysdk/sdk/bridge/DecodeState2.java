package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecodeState2 {
    public static char charA;
    public static char charB;
    public static int counterA;
    public static int counterB;
    public static int counterC;
    public static int counterD;
    public static int counterE;
    public static final Object lock = new Object();
}
