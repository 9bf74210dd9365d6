package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class EvalContext7 implements ResultCallback {
	final EvalContext outer;

	EvalContext7(EvalContext ctx) {
		outer = ctx;
	}

	@Override
	public final void onResult(String s, List<Object> list) {
		EvalContext.dispatchScript(outer, s, true, false, list);
		outer.post(new EvalContext7_5(this, s, false, list), false);
		outer.post(new EvalContext7_5(this, s, true, list), true);
	}
}
