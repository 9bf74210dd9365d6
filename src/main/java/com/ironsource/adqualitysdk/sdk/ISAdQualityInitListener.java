/*
 * AdUnitManager calls the success method once its first round of provider setup and the work it
 * queued have run.
 */
package com.ironsource.adqualitysdk.sdk;

/** Told by the library whether its start succeeded. */
public interface ISAdQualityInitListener {

    void adQualitySdkInitSuccess();

    void adQualitySdkInitFailed(ISAdQualityInitError error, String message);
}
