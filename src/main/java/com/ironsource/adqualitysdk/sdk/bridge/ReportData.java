/*
 * Reads one ad unit's JSON config once, in the constructor, and exposes the results through
 * getters; no method here changes the fields afterwards. JsonUtils.toMap builds the entries with a
 * reader that makes one AdConfig per key, and each AdConfig is given the unit's SDK key as owner.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The config of one ad unit (read by JsonObjectParser from the units map of the config): its SDK key,
 * campaign, segment, version and base url, the main script reference, the AdConfig entries its
 * scripts run from, the settings handed to each script context, and a url for each named unit.
 * A null object gives empty entries and null values, as ConfigItem does.
 */
final class ReportData {
    // The config's key names are hidden; each constant holds its own name.
    static final String MAIN = "MAIN";
    static final String ENTRIES = "ENTRIES";
    static final String SETTINGS = "SETTINGS";
    static final String SDK_KEY = "SDK_KEY";
    static final String CAMPAIGN_ID = "CAMPAIGN_ID";
    static final String SEGMENT = "SEGMENT";
    static final String BASE_URL = "BASE_URL";
    static final String VERSION = "VERSION";
    static final String URLS = "URLS";
    private ConfigItem configItem;
    private Map<String, AdConfig> entries = new HashMap<>();
    private JSONObject settings;
    private JSONObject urls;
    private String sdkKey;
    private String campaignId;
    private String segment;
    private String baseUrl;
    private String version;

    ReportData(JSONObject object) {
        // The ConfigItem is built before the null check, so getConfigItem never returns null, even
        // when the whole object is null.
        configItem = new ConfigItem(object != null ? object.optJSONObject(MAIN) : null);
        if (object == null) {
            return;
        }
        // org.json's optString gives an empty string for a missing key, so an absent field reaches
        // KeyUtil.intern as "" rather than as null.
        sdkKey = KeyUtil.intern(object.optString(SDK_KEY));
        campaignId = KeyUtil.intern(object.optString(CAMPAIGN_ID));
        segment = KeyUtil.intern(object.optString(SEGMENT));
        // These two are not interned. With a non-null object they are never null, only empty when
        // missing.
        baseUrl = object.optString(BASE_URL);
        version = object.optString(VERSION);
        // optJSONObject yields null when the key is missing or holds no object, so settings and
        // urls may be null and their readers must allow for that.
        settings = object.optJSONObject(SETTINGS);
        urls = object.optJSONObject(URLS);
        // Each entry is an AdConfig named by its key; the unit's SDK key owns the script functions it holds.
        final String owner = sdkKey;
        Map<String, AdConfig> map = JsonUtils.toMap(object.optJSONObject(ENTRIES), new JsonUtils.MapValueReader<AdConfig>() {
            @Override
            public AdConfig readValue(JSONObject json, String key) {
                return new AdConfig(owner, key, json.optJSONObject(key));
            }
        });
        // A null result from toMap leaves the empty HashMap in place, so getEntries never returns
        // null.
        if (map != null) {
            entries = map;
        }
    }

    final ConfigItem getConfigItem() {
        return configItem;
    }

    final Map<String, AdConfig> getEntries() {
        return entries;
    }

    final JSONObject getSettings() {
        return settings;
    }

    final String getSdkKey() {
        return sdkKey;
    }

    final String getCampaignId() {
        return campaignId;
    }

    final String getSegment() {
        return segment;
    }

    final String getBaseUrl() {
        return baseUrl;
    }

    final String getVersion() {
        return version;
    }

    // The url configured for the named unit, or null when there is none.
    final String verifyUrl(String name) {
        // The null fallback keeps a missing name apart from a url that is configured as an empty
        // string.
        return urls != null ? urls.optString(name, null) : null;
    }
}
