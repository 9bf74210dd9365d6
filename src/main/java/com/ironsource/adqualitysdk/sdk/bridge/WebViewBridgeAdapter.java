package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Adapts the untyped JsonEventListener callbacks into typed handlers. Each report method casts
 * webView to WebView and activity to Activity, then forwards the metadata and any extra value to a
 * matching handler. Every handler is empty, so subclasses override only the ones they need. The
 * mapping is reportWarning to handleShow, reportEvent to handleHide, reportError to handleClose,
 * reportInfo to handleResume and reportDebug to handleUpdate; each WithArg variant maps to the
 * WithArg handler of the same kind.
 */
public class WebViewBridgeAdapter implements JsonEventListener {
    public void handleShow(JSONObject metadata, WebView webView, Activity activity) {
    }

    public void handleHide(JSONObject metadata, WebView webView, Activity activity) {
    }

    public void handleHideWithArg(JSONObject metadata, WebView webView, Object value, Activity activity) {
    }

    public void handleClose(JSONObject metadata, WebView webView, Activity activity) {
    }

    public void handleCloseWithArg(JSONObject metadata, WebView webView, Object value, Activity activity) {
    }

    public void handleResume(JSONObject metadata, WebView webView, Activity activity) {
    }

    public void handleUpdate(JSONObject metadata, WebView webView, Activity activity) {
    }

    public void handleUpdateWithArg(JSONObject metadata, WebView webView, Object value, Activity activity) {
    }

    @Override
    public void reportWarning(JSONObject metadata, Object webView, Object activity) {
        // The casts throw ClassCastException for objects of other types. A null argument is cast
        // without error and reaches the handler as null.
        handleShow(metadata, (WebView) webView, (Activity) activity);
    }

    @Override
    public void reportEvent(JSONObject metadata, Object webView, Object activity) {
        handleHide(metadata, (WebView) webView, (Activity) activity);
    }

    @Override
    public void reportEventWithArg(JSONObject metadata, Object webView, Object value, Object activity) {
        // The extra value is passed through uncast, unlike webView and activity.
        handleHideWithArg(metadata, (WebView) webView, value, (Activity) activity);
    }

    @Override
    public void reportError(JSONObject metadata, Object webView, Object activity) {
        handleClose(metadata, (WebView) webView, (Activity) activity);
    }

    @Override
    public void reportErrorWithArg(JSONObject metadata, Object webView, Object value, Object activity) {
        handleCloseWithArg(metadata, (WebView) webView, value, (Activity) activity);
    }

    @Override
    public void reportInfo(JSONObject metadata, Object webView, Object activity) {
        handleResume(metadata, (WebView) webView, (Activity) activity);
    }

    @Override
    public void reportDebug(JSONObject metadata, Object webView, Object activity) {
        handleUpdate(metadata, (WebView) webView, (Activity) activity);
    }

    @Override
    public void reportDebugWithArg(JSONObject metadata, Object webView, Object value, Object activity) {
        handleUpdateWithArg(metadata, (WebView) webView, value, (Activity) activity);
    }
}
