/*
 * Puts our page client and chrome client in front of whatever one WebView already has, so our
 * client runs first and the previous one is still called. Later it checks whether our page wrapper
 * is still the installed client before the WebView is used for injection.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

/**
 * Installs our clients on one WebView, in front of the ones it has. The WebView is held weakly:
 * the monitor owning this host is a value of a WeakHashMap keyed by the same WebView.
 */
final class WebViewHost {
    private final WeakReference<WebView> webView;
    /**
     * This field is set only by setPageClient. Until then it is null, so isReady returns false and
     * getClientHolder returns null.
     */
    private DelegatingWebViewClient wrapper;

    WebViewHost(WebView webView) {
        this.webView = new WeakReference<>(webView);
    }

    // The current client, possibly an older wrapper, is called after ours.
    void setPageClient(WebViewClient ours) {
        WebView view = webView.get();
        // If the WebView has been collected, nothing is installed and wrapper keeps its earlier
        // value.
        if (view != null) {
            wrapper = new DelegatingWebViewClient(UrlHandler.getClient(view), ours);
            view.setWebViewClient(wrapper);
        }
    }

    void setChromeClient(WebChromeClient ours) {
        WebView view = webView.get();
        if (view != null) {
            // The chrome proxy is not stored, so isReady checks only the page client.
            view.setWebChromeClient(new WebChromeClientProxy(UrlHandler.getChromeClient(view), ours));
        }
    }

    // Injection is allowed while the WebView lives and our wrapper is still its client.
    boolean isReady() {
        WebView view = webView.get();
        // The check is by identity. If the app installs another client after ours, this returns
        // false even though our wrapper still exists.
        return view != null && wrapper != null && UrlHandler.getClient(view) == wrapper;
    }

    WebView getWebView() {
        return webView.get();
    }

    WebViewClientHolder getClientHolder() {
        return wrapper;
    }
}
