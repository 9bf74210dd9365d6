/*
 * Contract for a provider: key and tag strings, a network pair, an SdkBridge wrapper and a class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface AdProvider {

    String getKey();

    String getTag();

    AdapterTypes.NetworkInfo getPair();

    ScriptBridge wrap(SdkBridge sdkBridge);

    Class getProviderClass();
}
