package com.ironsource.adqualitysdk.sdk.bridge;

/** Told by {@link ConfigRegistry} when the configuration is ready. */
interface ConnectionListener {

    void onConnected();
}
