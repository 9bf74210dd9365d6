/*
 * Chrome client installed by WebViewMonitor that passes each JavaScript prompt message to the
 * monitor and reports a load to it once, the first time progress reaches 100.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class ProgressChromeClient extends WebChromeClient {
    private WebViewMonitor owner;
    private boolean reported = false;
    
    ProgressChromeClient(WebViewMonitor monitor) {
        this.owner = monitor;
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        owner.onPromptMessage(view, message);
        // Returning false leaves the prompt to the WebView's default handling.
        return false;
    }

    @Override
    public final void onProgressChanged(WebView view, int progress) {
        // reported is never cleared, so only the first time progress reaches 100 is reported;
        // reinstallChromeClient installs a fresh client with the flag unset.
        if (progress == 100 && !reported) {
            reported = true;
            owner.onPageLoaded(view);
        }
    }
}
