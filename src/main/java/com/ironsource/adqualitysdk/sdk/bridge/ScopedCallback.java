/*
 * A Task that, when executed, calls its stored callable with the request and context, passing
 * itself ahead of the stored arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ScopedCallback extends Task {
    private List mArgs;
    private BridgeCallable mCallable;
    private EvalContext mContext;
    private HandlerRequest mRequest;

    ScopedCallback(List args, BridgeCallable callable, HandlerRequest request,
                   EvalContext context) {
        this.mArgs = args;
        this.mCallable = callable;
        this.mRequest = request;
        this.mContext = context;
    }

    @Override
    public final void execute() {
        // Removing the task afterwards restores the stored list for the next run, so the list must
        // support add and remove.
        this.mArgs.add(0, this);
        this.mCallable.call(this.mRequest, this.mContext, this.mArgs);
        this.mArgs.remove(0);
    }
}
