/*
 * Holds the identity of one fetch: the source url and target are fixed at construction, while a
 * one-way fallback flag picks which of them getEntryName returns. getCacheKey ignores that flag,
 * so a request keeps one cache slot before and after switchToFallback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A request for one remote value that LinkResolver fetches and caches: the source it belongs to and the
 * entry (file name) it is fetched under. The nested classes are the kinds of request: a direct link, a
 * redirect, and an ad network's name pair (AdProvider.getPair(), resolved through MediaHooks.resolveName).
 */
abstract class AdapterTypes {

    private final String sourceUrl;
    private final String target;
    /**
     * Starts false and is only ever set to true, by switchToFallback; nothing clears it.
     */
    private boolean fallback;

    AdapterTypes(String sourceUrl, String target) {
        this.sourceUrl = sourceUrl;
        this.target = target;
    }

    final String getSourceUrl() {
        return sourceUrl;
    }

    final String getTarget() {
        return target;
    }

    // The entry fetched: the target, or once the target's fetch was refused (403/404), the source url itself.
    final String getEntryName() {
        return fallback ? sourceUrl : target;
    }

    // The request's slot in the cache, the same whichever entry fills it.
    final String getCacheKey() {
        // Plain concatenation with no separator, so ("ab", "c") and ("a", "bc") both give "abc"
        // and share a slot.
        return sourceUrl + target;
    }

    /**
     * After this call, getEntryName returns the source url for the rest of the request's life.
     */
    final void switchToFallback() {
        fallback = true;
    }

    static final class DirectRequest extends AdapterTypes {
        DirectRequest(String sourceUrl, String entryName) {
            super(sourceUrl, entryName);
        }
    }

    static final class RedirectRequest extends AdapterTypes {
        RedirectRequest(String sourceUrl, String entryName) {
            super(sourceUrl, entryName);
        }
    }

    // An ad network's (name, value) pair.
    static final class NetworkInfo extends AdapterTypes {
        NetworkInfo(String sourceUrl, String target) {
            super(sourceUrl, target);
        }
    }
}
