package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ViewTracker$4$1 extends Task {

	private ViewTracker$4 owner;

	private List views;

	ViewTracker$4$1(ViewTracker$4 owner, List views) {
		this.owner = owner;
		this.views = views;
	}

	@Override 
	public final void execute() {
		ViewTracker.dispatchViews(owner.tracker, views);
	}
}
