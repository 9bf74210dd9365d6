/*
 * Page client installed by WebViewMonitor. It forwards page start and finish to the monitor as
 * onPageLoaded. It turns a URL that begins with the monitor's marker into an onUrlPrompt call and
 * stops that load. It reports other navigations through onUrlChanged. pageStarted, pageFinished
 * and the first stored original URL together decide whether a navigation is reported as pending.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PageLoadClient extends WebViewClient {
    private WebViewMonitor owner;
    private boolean pageStarted = false;
    private boolean pageFinished = false;
    private String originalUrl = null;

    PageLoadClient(WebViewMonitor monitor) {
        this.owner = monitor;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        owner.onPageLoaded(view);
        pageStarted = true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Both start and finish call onPageLoaded, so listeners can be notified twice for one
        // page.
        owner.onPageLoaded(view);
        pageStarted = false;
        pageFinished = true;
        // Only the first original URL is kept here; later finishes leave it as it is.
        if (originalUrl == null) {
            originalUrl = view.getOriginalUrl();
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (handleMarkerUrl(view, url)) {
            return true;
        }

        if (originalUrl == null) {
            originalUrl = view.getOriginalUrl();
        }

        owner.onUrlChanged(view, url, isNavigationPending(view));
        pageStarted = false;
        pageFinished = true;
        // The load is taken over only when no delegate other than a plain WebViewClient is set,
        // the monitor has opensUrls, and UrlHandler accepts the URL; otherwise false lets the
        // WebView load it.
        return !hasCustomClient() && owner.opensUrls && UrlHandler.handleUrl(view, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    private boolean hasCustomClient() {
        WebViewClientHolder clientHolder = owner.host.getClientHolder();
        return clientHolder.getDelegate() != null && !clientHolder.getDelegate().getClass().equals(WebViewClient.class);
    }

    private boolean isNavigationPending(WebView view) {
        // Pending when both the started and finished flags are set, or when the view's current
        // original URL differs from the stored one.
        return pageStarted && pageFinished || view.getOriginalUrl() != null && originalUrl != null && !view.getOriginalUrl().equals(originalUrl);
    }

    private boolean handleMarkerUrl(WebView view, String url) {
        if (url.startsWith(owner.markerUrl)) {
            originalUrl = view.getOriginalUrl();
            owner.onUrlPrompt(view, owner.markerUrl, url.substring(owner.markerUrl.length()));
            return true;
        }
        return false;
    }
}
