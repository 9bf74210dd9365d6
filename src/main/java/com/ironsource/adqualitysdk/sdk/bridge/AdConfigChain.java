package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Chain of configs from a node up to its root, where lookups try this node first and then each
 * parent in turn.
 */
public final class AdConfigChain {
    private AdConfig config;
    private AdConfigChain parent;

    /**
     * Leaves config null, so every accessor except getKey throws NullPointerException on this
     * instance.
     */
    public AdConfigChain() {
    }

    public AdConfigChain(AdConfig adConfig, AdConfigChain adConfigChain) {
        this.config = adConfig;
        this.parent = adConfigChain;
    }

    public final String getValue() {
        return this.config.getValue();
    }

    public final AdConfigChain getKey() {
        return this.parent;
    }

    /**
     * This node's tags come first, then each ancestor's in order, with duplicates kept; a new list
     * is built on each call.
     */
    public final List<String> getName() {
        ArrayList arrayList = new ArrayList(this.config.getTags());
        AdConfigChain adConfigChain = this.parent;
        if (!(adConfigChain == null)) {
            arrayList.addAll(adConfigChain.getName());
        }
        return arrayList;
    }

    /**
     * Same order as the tags: this node's items first, then the ancestors'.
     */
    public final List<AdUnitInfo> getItems() {
        ArrayList arrayList = new ArrayList(this.config.getItems());
        AdConfigChain adConfigChain = this.parent;
        if (!(adConfigChain == null)) {
            arrayList.addAll(adConfigChain.getItems());
        }
        return arrayList;
    }

    /**
     * The nearest node holding the key wins, and the result is null only when no node in the chain
     * has it.
     */
    public final ConfigFlags getValue(String str) {
        AdConfigChain adConfigChain = this;
        ConfigFlags entry;
        do {
            entry = adConfigChain.config.getEntries().get(str);
            if (entry != null) {
                return entry;
            }
            adConfigChain = adConfigChain.parent;
        } while (adConfigChain != null);
        return entry;
    }

    public final BridgeCallable getObject(String str) {
        AdConfigChain adConfigChain = this;
        BridgeCallable object;
        do {
            object = adConfigChain.config.getObjects().get(str);
            if (object != null) {
                return object;
            }
            adConfigChain = adConfigChain.parent;
        } while (adConfigChain != null);
        return object;
    }
}
