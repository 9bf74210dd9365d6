package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewEventAdapter implements JsonEventListener {

	@Override
	public void reportEvent(JSONObject metadata, Object event, Object value) {
		onWebViewPaused(metadata, (WebView) event, (View) value);
	}

	@Override
	public void reportEventWithArg(JSONObject metadata, Object event, Object value, Object webView) {
		onWebViewUpdated(metadata, (WebView) event, value, (View) webView);
	}

	@Override
	public void reportError(JSONObject metadata, Object event, Object value) {
		onWebViewDestroyed(metadata, (WebView) event, (View) value);
	}

	@Override
	public void reportErrorWithArg(JSONObject metadata, Object event, Object value, Object webView) {
		onWebViewChanged(metadata, (WebView) event, value, (View) webView);
	}

	@Override
	public void reportWarning(JSONObject metadata, Object event, Object value) {
		onWebViewCreated(metadata, (WebView) event, (View) value);
	}

	@Override
	public void reportInfo(JSONObject metadata, Object event, Object value) {
		onWebViewStarted(metadata, (WebView) event, (View) value);
	}

	@Override
	public void reportDebug(JSONObject metadata, Object event, Object value) {
		onWebViewResumed(metadata, (WebView) event, (View) value);
	}

	@Override
	public void reportDebugWithArg(JSONObject metadata, Object event, Object value, Object webView) {
		onWebViewStopped(metadata, (WebView) event, value, (View) webView);
	}

	public void onWebViewStarted(JSONObject metadata, WebView event, View value) {}

	public void onWebViewResumed(JSONObject metadata, WebView event, View value) {}

	public void onWebViewStopped(JSONObject metadata, WebView event, Object value, View webView) {}

	public void onWebViewPaused(JSONObject metadata, WebView event, View value) {}

	public void onWebViewUpdated(JSONObject metadata, WebView event, Object value, View webView) {}

	public void onWebViewDestroyed(JSONObject metadata, WebView event, View value) {}

	public void onWebViewCreated(JSONObject metadata, WebView event, View value) {}

	public void onWebViewChanged(JSONObject metadata, WebView event, Object value, View webView) {}
}
