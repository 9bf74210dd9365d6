package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class EvalContext13 extends Task {
	private EvalContext val$ctx;
	private String val$name;
	private List val$args;

	EvalContext13(EvalContext ctx, String s, List list) {
		val$ctx = ctx;
		val$name = s;
		val$args = list;
	}

	@Override
	public final void execute() {
		EvalContext.dispatchScript(
				val$ctx,
				val$name,
				false,
				false,
				val$args);
	}
}
