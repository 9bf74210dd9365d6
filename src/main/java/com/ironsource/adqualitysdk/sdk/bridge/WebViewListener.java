/*
 * The callbacks a hooked WebView reports: page loads, navigations to the marker URL, URL changes
 * and the text of prompt() calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

/**
 * Raw callbacks of a hooked WebView, fanned out by {@link WebViewMonitor}.
 */
public interface WebViewListener {
    // Page started, page finished or progress reached 100.
    void onPageLoaded(WebView webView);

    // A navigation to the marker URL; rest is what follows the marker, "command?payload".
    void onUrlPrompt(WebView webView, String markerUrl, String rest);

    void onUrlChanged(WebView webView, String url, boolean navigationPending);

    // The text of a JS prompt().
    void onPromptMessage(WebView webView, String message);
}
