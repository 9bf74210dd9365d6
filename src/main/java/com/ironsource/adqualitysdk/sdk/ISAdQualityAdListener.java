/*
 * Callbacks for a watched ad; AdUnitManager.dispatch passes the event's first argument as the id,
 * which may be null.
 */
package com.ironsource.adqualitysdk.sdk;

/** Told by the library when an ad it watches is displayed or closed. */
public interface ISAdQualityAdListener {

    void adDisplayed(String adId, ISAdQualityAdType adType);

    void adClosed(String adId, ISAdQualityAdType adType);
}
