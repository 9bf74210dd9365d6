/*
 * Static helpers around a WebView. Two return the clients it holds now, and handleUrl hands a URL
 * to the system as a VIEW intent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Reads a WebView's current clients, and opens a URL the way a WebView without a client does.
 */
final class UrlHandler {

    private UrlHandler() {
    }

    // The WebView's own getters (API 26 and later).
    static WebViewClient getClient(WebView webView) {
        // These getters exist only from API 26, so on older devices the call throws
        // NoSuchMethodError.
        return webView.getWebViewClient();
    }

    static WebChromeClient getChromeClient(WebView webView) {
        return webView.getWebChromeClient();
    }

    /**
     * A WebView with no client of the app's hands its navigations to the system. Our wrapper
     * takes that away, so this starts the viewer for the URL instead; true if one was started.
     */
    static boolean handleUrl(WebView webView, String url) {
        Context context = webView.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an Activity requires NEW_TASK;
            // without it Android throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            // False when no installed app handles the URL. Other exceptions from startActivity go
            // up to the caller.
            return false;
        }
    }
}
