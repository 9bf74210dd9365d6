/*
 * The only failure reason there is, passed to adQualitySdkInitFailed.
 */
package com.ironsource.adqualitysdk.sdk;

/** Why the library's start failed. */
public enum ISAdQualityInitError {
    EXCEPTION_ON_INIT
}
