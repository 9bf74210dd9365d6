package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public class ViewActivityListener implements JsonEventListener {

	@Override
	public void reportEvent(JSONObject metadata, Object event, Object activity) {
		onViewResumed(metadata, (View) event, (Activity) activity);
	}

	@Override
	public void reportEventWithArg(JSONObject metadata, Object event, Object value, Object activity) {
		onViewUpdated(metadata, (View) event, value, (Activity) activity);
	}

	@Override
	public void reportError(JSONObject metadata, Object event, Object activity) {
		onViewDestroyed(metadata, (View) event, (Activity) activity);
	}

	@Override
	public void reportErrorWithArg(JSONObject metadata, Object event, Object value, Object activity) {
		onViewStopped(metadata, (View) event, value, (Activity) activity);
	}

	@Override
	public void reportWarning(JSONObject metadata, Object event, Object activity) {
		onViewCreated(metadata, (View) event, (Activity) activity);
	}

	@Override
	public void reportInfo(JSONObject metadata, Object event, Object activity) {
		onViewStarted(metadata, (View) event, (Activity) activity);
	}

	@Override
	public void reportDebug(JSONObject metadata, Object event, Object activity) {
		onViewPaused(metadata, (View) event, (Activity) activity);
	}

	@Override
	public void reportDebugWithArg(JSONObject metadata, Object event, Object value, Object activity) {
		onViewChanged(metadata, (View) event, value, (Activity) activity);
	}

	public void onViewResumed(JSONObject metadata, View event, Activity activity) {}

	public void onViewUpdated(JSONObject metadata, View event, Object value, Activity activity) {}

	public void onViewStopped(JSONObject metadata, View event, Object value, Activity activity) {}

	public void onViewPaused(JSONObject metadata, View event, Activity activity) {}

	public void onViewChanged(JSONObject metadata, View event, Object value, Activity activity) {}

	public void onViewCreated(JSONObject metadata, View event, Activity activity) {}

	public void onViewDestroyed(JSONObject metadata, View event, Activity activity) {}

	public void onViewStarted(JSONObject metadata, View event, Activity activity) {}
}
