/*
 * Resolves a WebView's data to the topmost View ancestor, stopping where the parent is not a View.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

final class RootViewResolver extends WebViewBridge {

    @Override
    final Object resolveData(WebView webView) {
        View root = webView;

        while (root.getParent() instanceof View) {
            root = (View) root.getParent();
        }

        return root;
    }
}
