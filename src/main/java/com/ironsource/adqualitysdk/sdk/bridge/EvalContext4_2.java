package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class EvalContext4_2 extends Task {
	private EvalContext4 owner;
	private String val$name;
	private List val$args;

	EvalContext4_2(EvalContext4 o, String s, List list) {
		owner = o;
		val$name = s;
		val$args = list;
	}

	@Override
	public final void execute() {
		EvalContext4.runAction(owner, val$name, val$args);
	}
}
