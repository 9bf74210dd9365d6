/*
 * Adapts a BridgeCallable to the ScriptFunction interface by fixing the request and evaluation
 * context given at construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class FunctionWrapper implements ScriptFunction {

    private BridgeCallable callable;
    private EvalContext context;
    private HandlerRequest request;

    FunctionWrapper(BridgeCallable callable, HandlerRequest request,
                    EvalContext context) {
        this.callable = callable;
        this.request = request;
        this.context = context;
    }

    @Override
    public final Object call(List<Object> args) {
        // Only the argument list varies per call, and the callable's result is unwrapped with
        // getValue.
        return callable.call(request, context, args).getValue();
    }
}
