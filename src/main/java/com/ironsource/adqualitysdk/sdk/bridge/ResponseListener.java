/*
 * One-method callback with no arguments, called when availability returns.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Waits on an {@link IntentHandler} until the network is available again. */
public interface ResponseListener {

    void onAvailable();
}
