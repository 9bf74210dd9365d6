/*
 * Task that performs one deferred call of a ScriptRunnable's function with the list built during
 * that run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

// A ScriptRunnable's call of its script function, posted to the script queue.
final class ScriptRunnableCall extends Task {
    private ScriptRunnable owner;
    private List args;

    ScriptRunnableCall(ScriptRunnable owner, List args) {
        this.owner = owner;
        this.args = args;
    }

    @Override
    public final void execute() {
        // Callable, request and context are read from the owner when the task runs.
        owner.callable.call(owner.request, owner.context, args);
    }
}
