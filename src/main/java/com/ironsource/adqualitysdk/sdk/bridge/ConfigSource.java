/*
 * The one method that ConfigRegistry and ConfigSection both implement, so a section can read from
 * the registry or from another section.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/** Supplies the JSON a config section reads. */
interface ConfigSource {

    JSONObject getJson();
}
