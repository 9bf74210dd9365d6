package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Hands an event (a name with its arguments) to the context's script queue, where it runs as an
 * action: the script function of that name is called.
 */
final class EvalContext4 implements ResultCallback {
    final EvalContext outer;

    EvalContext4(EvalContext outer) {
        this.outer = outer;
    }

    @Override
    public final void onResult(String name, List<Object> args) {
        outer.post(new EvalContext4_2(this, name, args));
    }

    private void runAction(String name, List<Object> args) {
        EvalContext.dispatchScript(outer, name, false, false, args);
    }

    static void runAction(EvalContext4 owner, String name, List<Object> args) {
        owner.runAction(name, args);
    }
}
