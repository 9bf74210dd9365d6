package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class EvalContext7_5 extends Task {
	private EvalContext7 owner;
	private String val$name;
	private boolean val$echoed;
	private List val$args;

	EvalContext7_5(EvalContext7 o, String s, boolean echoed, List list) {
		owner = o;
		val$name = s;
		val$echoed = echoed;
		val$args = list;
	}

	@Override
	public final void execute() {
		EvalContext.dispatchScript(owner.outer, val$name, false, val$echoed, val$args);
	}
}
