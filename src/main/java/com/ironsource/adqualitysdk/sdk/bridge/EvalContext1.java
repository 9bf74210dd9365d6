package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.Collections;

final class EvalContext1 implements ViewFilter {
	private EvalContext val$ctx;
	private BridgeCallable val$callable;

	EvalContext1(EvalContext ctx, BridgeCallable callable) {
		val$ctx = ctx;
		val$callable = callable;
	}

	@Override
	public final boolean accept(View view) {
		return       val$callable.call(EvalContext.resolveContext(val$ctx), val$ctx,
				Collections.singletonList(view)).asBoolean();
	}
}
