package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * The context's side of its queued actions (EvalContext4_2): an action calls the script function
 * of its name. Nothing in the tree shows what creates one.
 */
final class EvalContext4 {
    final EvalContext outer;

    EvalContext4(EvalContext outer) {
        this.outer = outer;
    }

    static void runAction(EvalContext4 owner, String name, List<Object> args) {
        EvalContext.dispatchScript(owner.outer, name, false, false, args);
    }
}
