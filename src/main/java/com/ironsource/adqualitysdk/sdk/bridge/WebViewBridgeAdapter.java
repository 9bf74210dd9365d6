package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Typed handlers are no-ops, so subclasses override only the events they need. The untyped
 * interface methods cast and forward.
 */
public class WebViewBridgeAdapter implements JsonEventListener {
    public void handleShow(JSONObject webView, WebView arg, Activity arg2) {
    }

    public void handleHide(JSONObject webView, WebView arg, Activity arg2) {
    }

    public void handleHideWithArg(JSONObject webView, WebView arg1, Object arg2, Activity arg3) {
    }

    public void handleClose(JSONObject webView, WebView arg, Activity arg2) {
    }

    public void handleCloseWithArg(JSONObject webView, WebView arg1, Object arg2, Activity arg3) {
    }

    public void handleResume(JSONObject webView, WebView arg, Activity arg2) {
    }

    public void handleUpdate(JSONObject webView, WebView arg, Activity arg2) {
    }

    public void handleUpdateWithArg(JSONObject webView, WebView arg1, Object arg2, Activity arg3) {
    }

    /**
     * A null argument passes the cast. Any other argument type throws ClassCastException before
     * the typed handler runs.
     */
    @Override
    public void reportWarning(JSONObject webView, Object arg1, Object arg2) {
        handleShow(webView, (WebView) arg1, (Activity) arg2);
    }

    @Override
    public void reportEvent(JSONObject webView, Object arg1, Object arg2) {
        handleHide(webView, (WebView) arg1, (Activity) arg2);
    }

    /**
     * The extra middle argument is forwarded uncast.
     */
    @Override
    public void reportEventWithArg(JSONObject webView, Object arg1, Object arg2, Object arg3) {
        handleHideWithArg(webView, (WebView) arg1, arg2, (Activity) arg3);
    }

    @Override
    public void reportError(JSONObject webView, Object arg1, Object arg2) {
        handleClose(webView, (WebView) arg1, (Activity) arg2);
    }

    @Override
    public void reportErrorWithArg(JSONObject webView, Object arg1, Object arg2, Object arg3) {
        handleCloseWithArg(webView, (WebView) arg1, arg2, (Activity) arg3);
    }

    @Override
    public void reportInfo(JSONObject webView, Object arg1, Object arg2) {
        handleResume(webView, (WebView) arg1, (Activity) arg2);
    }

    @Override
    public void reportDebug(JSONObject webView, Object arg1, Object arg2) {
        handleUpdate(webView, (WebView) arg1, (Activity) arg2);
    }

    @Override
    public void reportDebugWithArg(JSONObject webView, Object arg1, Object arg2, Object arg3) {
        handleUpdateWithArg(webView, (WebView) arg1, arg2, (Activity) arg3);
    }
}
