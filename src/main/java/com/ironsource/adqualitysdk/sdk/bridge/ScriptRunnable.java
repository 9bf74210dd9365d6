/*
 * Forwards each run to a script function, with the stored args joined with this runnable. sync
 * decides whether the call happens on the running thread or is posted as a ScriptRunnableCall.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

// A Runnable for scripts (Handler, Executor, Thread): each run calls the script function with itself first.
final class ScriptRunnable implements Runnable {
    private ViewCommands owner;
    private List args;
    private boolean sync;

    final BridgeCallable callable;
    final HandlerRequest request;
    final EvalContext context;

    ScriptRunnable(ViewCommands owner, List args, boolean sync,
                   BridgeCallable callable, HandlerRequest request, EvalContext context) {
        this.owner = owner;
        this.args = args;
        this.sync = sync;
        this.callable = callable;
        this.request = request;
        this.context = context;
    }

    @Override
    public final void run() {
        List list = ViewCommands.joinArgs(args, new Object[]{this});
        // Synchronous: the function runs on whatever thread executes run, and run returns once it
        // finishes.
        if (sync) {
            callable.call(request, context, list);
            return;
        }
        // The list is built on every run, so each posted call has its own argument list.
        context.post(new ScriptRunnableCall(this, list));
    }
}
