/*
 * Declares a single callback, so any class or lambda that takes one JSONObject can act as the
 * receiver.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Handed every event and batch that the event pipeline sends. */
interface EventReceiver {

    void onEventReceived(JSONObject event);
}
