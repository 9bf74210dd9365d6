package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

final class ViewTracker$4 extends Task {

	final ViewTracker tracker;

	private Activity activity;

	private View view;

	ViewTracker$4(ViewTracker tracker, Activity activity, View view) {
		this.tracker = tracker;
		this.activity = activity;
		this.view = view;
	}

	@Override 
	public final void execute() {
		ViewTracker.getVisibleViews(tracker).clear();

		ViewTracker.collectViews(activity, view, ViewTracker.getViewClass(tracker), ViewTracker.Config.getDepthLimit(ViewTracker.getConfig(tracker)), ViewTracker.Config.isRecursive(ViewTracker.getConfig(tracker)), ViewTracker.getVisibleViews(tracker));

		if (ViewFinder.matchesView(view, ViewTracker.getViewClass(tracker), null, ViewTracker.Config.isRecursive(ViewTracker.getConfig(tracker)))) {
			ViewTracker.getVisibleViews(tracker).add(view);
		}

		ArrayList list = new ArrayList(ViewTracker.getVisibleViews(tracker));

		if (ViewTracker.Config.isAsync(ViewTracker.getConfig(tracker))) {
			TaskRunner.post(new ViewTracker$4$1(this, list));
			return;
		}

		ViewTracker.dispatchViews(tracker, list);
	}
}
