package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class FunctionWrapper implements ScriptFunction {

    private BridgeCallable callable;
    private EvalContext context;
    private HandlerRequest request;

    FunctionWrapper(BridgeCallable bridgeCallable, HandlerRequest handlerRequest,
                    EvalContext handlerContext) {
        this.callable = bridgeCallable;
        this.request = handlerRequest;
        this.context = handlerContext;
    }

    @Override
    public final Object call(List<Object> list) {

        Object result = callable.call(request, context, list).getValue();

        return result;
    }
}
