/*
 * One call per event: a name plus its JSON data.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Where a unit's scripts send their events: AdUnitManager hands its event pipeline (the init flow's
 * EventDispatcher) to each EventReporter as this.
 */
interface Tracker {
    void sendEvent(String name, JSONObject data);
}
