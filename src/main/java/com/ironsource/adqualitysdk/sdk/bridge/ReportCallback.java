/*
 * Contract with one no-argument method; implementers get only the signal and no data.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Told once a round of work is done (AdUnitManager.ReportCallbackTask runs it as a task).
 */
interface ReportCallback {
    void onReport();
}
