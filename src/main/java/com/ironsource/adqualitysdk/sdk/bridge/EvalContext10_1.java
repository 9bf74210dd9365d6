package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.Collections;

final class EvalContext10_1 extends Task {
	private EvalContext10 owner;
	private String val$name;
	private Activity val$activity;

	EvalContext10_1(EvalContext10 o, String s, Activity activity) {
		owner = o;
		val$name = s;
		val$activity = activity;
	}

	@Override
	public final void execute() throws Exception {
		EvalContext.dispatchScript(owner.outer, val$name, false, false,
				Collections.singletonList(val$activity));
	}
}
