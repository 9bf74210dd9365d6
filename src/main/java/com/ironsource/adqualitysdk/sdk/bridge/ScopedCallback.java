package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ScopedCallback extends Task {
    private List mArgs;
    private BridgeCallable mCallable;
    private EvalContext mContext;
    private HandlerRequest mRequest;

    ScopedCallback(List list, BridgeCallable bridgeCallable, HandlerRequest handlerRequest,
                   EvalContext handlerContext) {
        this.mArgs = list;
        this.mCallable = bridgeCallable;
        this.mRequest = handlerRequest;
        this.mContext = handlerContext;
    }

    @Override
    public final void execute() {
        this.mArgs.add(0, this);
        this.mCallable.call(this.mRequest, this.mContext, this.mArgs);
        this.mArgs.remove(0);
    }
}
