/*
 * Keeps one monitor per WebView and passes that view's page events on to registered listeners. The
 * first getInstance call for a view wraps it in a WebViewHost. It also installs a PageLoadClient
 * and a ProgressChromeClient, which call back into the monitor and read its markerUrl, opensUrls
 * and host. Each event method copies the listener set before iterating, so a listener can add or
 * remove listeners during a callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class WebViewMonitor implements WebViewListener {
    /**
     * Weak keys let a WebView be collected once nothing else refers to it; the map is static and
     * shared by all callers.
     */
    private static Map<WebView, WebViewMonitor> instances = new WeakHashMap<>();
    String markerUrl;
    WebViewHost host;
    boolean opensUrls;
    private Set<WebViewListener> listeners = new HashSet<>();

    private WebViewMonitor(WebView webView, String markerUrl, boolean opensUrls) {
        this.markerUrl = markerUrl;
        this.host = new WebViewHost(webView);
        this.opensUrls = opensUrls;

        this.host.setPageClient(new PageLoadClient(this));
        this.host.setChromeClient(new ProgressChromeClient(this));
    }

    /**
     * markerUrl and opensUrls take effect only when the monitor is first created; a later call for
     * the same view returns the existing monitor with its first values.
     */
    public static WebViewMonitor getInstance(WebView webView, String markerUrl, boolean opensUrls) {
        WebViewMonitor monitor = instances.get(webView);

        if (monitor == null) {
            monitor = new WebViewMonitor(webView, markerUrl, opensUrls);
            instances.put(webView, monitor);
        }

        return monitor;
    }

    /**
     * The new PageLoadClient starts with fresh page and URL state.
     */
    public final void reinstallPageClient() {
        host.setPageClient(new PageLoadClient(this));
    }

    public final void reinstallChromeClient() {
        host.setChromeClient(new ProgressChromeClient(this));
    }

    /**
     * Backed by a HashSet, so adding the same listener twice registers it once.
     */
    public final void addListener(WebViewListener listener) {
        listeners.add(listener);
    }

    public final void removeListener(WebViewListener listener) {
        listeners.remove(listener);
    }

    public final boolean isReady() {
        return host.isReady();
    }

    public final WebView getWebView() {
        return host.getWebView();
    }

    public final WebViewClientHolder getClientHolder() {
        return host.getClientHolder();
    }

    @Override
    public final void onPageLoaded(WebView webView) {
        // Null entries are skipped, and iterating a copy lets listeners change the set safely
        // during the call.
        for (WebViewListener listener : new HashSet<>(listeners)) {
            if (listener != null) {
                listener.onPageLoaded(webView);
            }
        }
    }

    @Override
    public final void onUrlPrompt(WebView webView, String markerUrl, String rest) {
        for (WebViewListener listener : new HashSet<>(listeners)) {
            if (listener != null) {
                listener.onUrlPrompt(webView, markerUrl, rest);
            }
        }
    }

    @Override
    public final void onUrlChanged(WebView webView, String url, boolean navigationPending) {
        for (WebViewListener listener : new HashSet<>(listeners)) {
            if (listener != null) {
                listener.onUrlChanged(webView, url, navigationPending);
            }
        }
    }

    @Override
    public final void onPromptMessage(WebView webView, String message) {
        for (WebViewListener listener : new HashSet<>(listeners)) {
            if (listener != null) {
                listener.onPromptMessage(webView, message);
            }
        }
    }
}
