/*
 * Declares two no-argument callbacks for implementers: onCreate and onDestroy.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface Lifecycle {

    void onCreate();

    void onDestroy();

}
