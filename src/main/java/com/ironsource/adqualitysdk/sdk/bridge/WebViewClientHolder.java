/*
 * Lets callers reach the client that a wrapping client forwards to.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebViewClient;

/**
 * A client wrapper that still holds the app's own WebViewClient.
 */
public interface WebViewClientHolder {
    WebViewClient getDelegate();
}
