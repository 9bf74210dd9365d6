/*
 * Links AdConfig objects into a child-to-parent chain and answers lookups across it. getTags and
 * getItems build a new list with this config's elements first, then every ancestor's, recursing
 * through the parent. getEntry and getObject walk upward and return the first non-null hit, so a
 * child's value hides a parent's under the same key. Parent links that loop back would make these
 * calls recurse or loop without end.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class AdConfigChain {
    private AdConfig config;
    private AdConfigChain parent;

    /**
     * Leaves config null, so every accessor except getParent throws NullPointerException on this
     * instance.
     */
    public AdConfigChain() {
    }

    public AdConfigChain(AdConfig config, AdConfigChain parent) {
        this.config = config;
        this.parent = parent;
    }

    public final String getName() {
        return this.config.getName();
    }

    public final AdConfigChain getParent() {
        return this.parent;
    }

    public final List<String> getTags() {
        ArrayList tags = new ArrayList(this.config.getTags());
        AdConfigChain parent = this.parent;
        if (!(parent == null)) {
            tags.addAll(parent.getTags());
        }
        return tags;
    }

    public final List<AdUnitInfo> getItems() {
        ArrayList items = new ArrayList(this.config.getItems());
        AdConfigChain parent = this.parent;
        if (!(parent == null)) {
            items.addAll(parent.getItems());
        }
        return items;
    }

    public final ConfigFlags getEntry(String key) {
        AdConfigChain chain = this;
        ConfigFlags entry;
        do {
            entry = chain.config.getEntries().get(key);
            if (entry != null) {
                return entry;
            }
            chain = chain.parent;
        } while (chain != null);
        // Reached only when no level holds the key, so entry is null here.
        return entry;
    }

    public final BridgeCallable getObject(String name) {
        AdConfigChain chain = this;
        BridgeCallable object;
        do {
            object = chain.config.getObjects().get(name);
            if (object != null) {
                return object;
            }
            chain = chain.parent;
        } while (chain != null);
        return object;
    }
}
