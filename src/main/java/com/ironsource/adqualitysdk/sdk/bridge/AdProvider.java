package com.ironsource.adqualitysdk.sdk.bridge;

public interface AdProvider {

    String getKey();

    String getTag();

    AdapterTypes.NamePair getPair();

    AdRequest wrap(AdConfig adConfig);

    Class getProviderClass();
}
