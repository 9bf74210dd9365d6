/*
 * Turns the untyped JsonEventListener callbacks into typed WebView hooks. Each report method casts
 * its webView argument to WebView and its container argument to View, then forwards everything to
 * one on* method. Every on* method here does nothing, so a subclass overrides only the hooks it
 * cares about and ignores the rest. The mapping follows the code, not the names: for example,
 * reportEvent goes to onWebViewPaused and reportWarning goes to onWebViewCreated.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewEventAdapter implements JsonEventListener {

	@Override
	public void reportEvent(JSONObject metadata, Object webView, Object container) {
		// An argument of another type throws ClassCastException here, before any hook runs; a null
		// argument passes the cast and reaches the hook as null.
		onWebViewPaused(metadata, (WebView) webView, (View) container);
	}

	@Override
	public void reportEventWithArg(JSONObject metadata, Object webView, Object value, Object container) {
		// The extra value is passed on uncast, so the hook receives whatever Object the caller
		// supplied.
		onWebViewUpdated(metadata, (WebView) webView, value, (View) container);
	}

	@Override
	public void reportError(JSONObject metadata, Object webView, Object container) {
		// Errors go to onWebViewDestroyed, and errors that carry an argument go to
		// onWebViewChanged.
		onWebViewDestroyed(metadata, (WebView) webView, (View) container);
	}

	@Override
	public void reportErrorWithArg(JSONObject metadata, Object webView, Object value, Object container) {
		onWebViewChanged(metadata, (WebView) webView, value, (View) container);
	}

	@Override
	public void reportWarning(JSONObject metadata, Object webView, Object container) {
		onWebViewCreated(metadata, (WebView) webView, (View) container);
	}

	@Override
	public void reportInfo(JSONObject metadata, Object webView, Object container) {
		// Info goes to onWebViewStarted, debug goes to onWebViewResumed, and debug with an
		// argument goes to onWebViewStopped.
		onWebViewStarted(metadata, (WebView) webView, (View) container);
	}

	@Override
	public void reportDebug(JSONObject metadata, Object webView, Object container) {
		onWebViewResumed(metadata, (WebView) webView, (View) container);
	}

	@Override
	public void reportDebugWithArg(JSONObject metadata, Object webView, Object value, Object container) {
		onWebViewStopped(metadata, (WebView) webView, value, (View) container);
	}

	public void onWebViewStarted(JSONObject metadata, WebView webView, View container) {}

	public void onWebViewResumed(JSONObject metadata, WebView webView, View container) {}

	public void onWebViewStopped(JSONObject metadata, WebView webView, Object value, View container) {}

	public void onWebViewPaused(JSONObject metadata, WebView webView, View container) {}

	public void onWebViewUpdated(JSONObject metadata, WebView webView, Object value, View container) {}

	public void onWebViewDestroyed(JSONObject metadata, WebView webView, View container) {}

	public void onWebViewCreated(JSONObject metadata, WebView webView, View container) {}

	public void onWebViewChanged(JSONObject metadata, WebView webView, Object value, View container) {}
}
