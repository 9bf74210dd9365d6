/*
 * Turns the eight generic listener callbacks into named view lifecycle hooks by casting the second
 * argument to View and the last to Activity. Every hook is empty, so a subclass overrides only the
 * ones it needs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public class ViewActivityListener implements JsonEventListener {

	/**
	 * Each callback casts before it calls its hook, so an argument of the wrong type throws
	 * ClassCastException here, while null passes through to the hook.
	 */
	@Override
	public void reportEvent(JSONObject metadata, Object view, Object activity) {
		onViewResumed(metadata, (View) view, (Activity) activity);
	}

	@Override
	public void reportEventWithArg(JSONObject metadata, Object view, Object value, Object activity) {
		onViewUpdated(metadata, (View) view, value, (Activity) activity);
	}

	@Override
	public void reportError(JSONObject metadata, Object view, Object activity) {
		onViewDestroyed(metadata, (View) view, (Activity) activity);
	}

	@Override
	public void reportErrorWithArg(JSONObject metadata, Object view, Object value, Object activity) {
		onViewStopped(metadata, (View) view, value, (Activity) activity);
	}

	/**
	 * A warning maps to onViewCreated and an info to onViewStarted, so a subclass has to follow
	 * this mapping and not the hook order.
	 */
	@Override
	public void reportWarning(JSONObject metadata, Object view, Object activity) {
		onViewCreated(metadata, (View) view, (Activity) activity);
	}

	@Override
	public void reportInfo(JSONObject metadata, Object view, Object activity) {
		onViewStarted(metadata, (View) view, (Activity) activity);
	}

	/**
	 * A debug call maps to onViewPaused and a debug call with an argument maps to onViewChanged.
	 */
	@Override
	public void reportDebug(JSONObject metadata, Object view, Object activity) {
		onViewPaused(metadata, (View) view, (Activity) activity);
	}

	@Override
	public void reportDebugWithArg(JSONObject metadata, Object view, Object value, Object activity) {
		onViewChanged(metadata, (View) view, value, (Activity) activity);
	}

	public void onViewResumed(JSONObject metadata, View view, Activity activity) {}

	public void onViewUpdated(JSONObject metadata, View view, Object value, Activity activity) {}

	public void onViewStopped(JSONObject metadata, View view, Object value, Activity activity) {}

	public void onViewPaused(JSONObject metadata, View view, Activity activity) {}

	public void onViewChanged(JSONObject metadata, View view, Object value, Activity activity) {}

	public void onViewCreated(JSONObject metadata, View view, Activity activity) {}

	public void onViewDestroyed(JSONObject metadata, View view, Activity activity) {}

	public void onViewStarted(JSONObject metadata, View view, Activity activity) {}
}
