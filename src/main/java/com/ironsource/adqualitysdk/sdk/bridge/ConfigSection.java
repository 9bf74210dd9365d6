/*
 * Sections form a chain: each reads JSON from the source given to setSource
 * (ConfigRegistry.register gives the registry), and getSettings parses that JSON anew on each
 * call. Without a source, or when the source yields null, a section reads an empty object, so
 * every setting takes its default.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** A part of the configuration, read from its source; it is a source itself for the next section. */
public abstract class ConfigSection implements ConfigSource {
    // Stand for the hidden keys of a section's settings.
    static final String ITEMS = "ITEMS";
    static final String TAGS = "TAGS";
    static final String ITEM_COUNT = "ITEM_COUNT";
    static final String LIMIT = "LIMIT";

    private volatile ConfigSource source;

    final void setSource(ConfigSource source) {
        this.source = source;
    }

    /** The source's JSON, or an empty object when there is none yet. */
    @Override
    public JSONObject getJson() {
        ConfigSource current = source;
        JSONObject json = current != null ? current.getJson() : null;
        // A fresh empty object each time, so anything written to it is lost.
        return json != null ? json : new JSONObject();
    }

    final Settings getSettings() {
        // Not cached, so a config change is seen by the next call.
        return new Settings(getJson());
    }

    /** The list settings of a section. */
    static final class Settings {
        private final List<String> items;
        private final List<String> tags;
        private final int itemCount;
        private final int limit;

        Settings(JSONObject json) {
            items = JsonUtils.getStringList(json, ITEMS, new ArrayList<String>());
            tags = JsonUtils.getStringList(json, TAGS, new ArrayList<String>());
            // Without an explicit count, the count is the number of items: three items give 3.
            itemCount = json.optInt(ITEM_COUNT, items.size());
            // A missing limit gives 0.
            limit = json.optInt(LIMIT);
        }

        List<String> getItems() {
            return items;
        }

        int getItemCount() {
            return itemCount;
        }

        List<String> getTags() {
            return tags;
        }

        int getLimit() {
            return limit;
        }
    }
}
