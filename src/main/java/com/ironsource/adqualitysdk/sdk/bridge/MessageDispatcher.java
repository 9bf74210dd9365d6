/*
 * Keeps one script string fixed at construction and runs it in whichever WebView it is handed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

/**
 * Runs the configured script in a page. The page answers through marker-URL navigations or
 * prompt(), which {@link WebViewMonitor} picks up.
 */
final class MessageDispatcher {
    private final String script;

    MessageDispatcher(String script) {
        this.script = script;
    }

    // Called on the UI thread, from WebView callbacks or a layout change.
    void dispatch(WebView webView) {
        // Passing null as the callback discards whatever value the script returns.
        webView.evaluateJavascript(script, null);
    }
}
