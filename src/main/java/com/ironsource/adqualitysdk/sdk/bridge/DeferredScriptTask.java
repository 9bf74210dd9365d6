package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

// The task that ViewCommands.defer hands to the script: a call of one script function.
final class DeferredScriptTask extends Task {
    DeferredScriptTask(final List parameters, final BridgeCallable callable, final HandlerRequest request, final EvalContext context) {
        this.parameters = parameters;
        this.callable = callable;
        this.request = request;
        this.context = context;
    }

    private List parameters;
    private BridgeCallable callable;

    private HandlerRequest request;

    private EvalContext context;

    // The task itself is passed as the first argument for the duration of the call.
    @Override
    public final void execute() {
        parameters.add(0, this);
        callable.call(request, context, parameters);
        parameters.remove(0);
    }
}
