/*
 * Supplies, as a WebView's resolved data, the activity that ViewFinder.findActivity returns for
 * it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

final class ActivityResolver extends WebViewBridge {

    @Override
    final Object resolveData(WebView webView) {
        return ViewFinder.findActivity(webView);
    }
}
