/*
 * Task that runs a gesture listener's script function later, with arguments fixed at tap time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

// A ScriptGestureListener's call of its script function, posted to the script queue.
final class ScriptGestureCall extends Task {
    private ScriptGestureListener owner;

    ScriptGestureCall(ScriptGestureListener owner, List args) {
        this.owner = owner;
        this.args = args;
    }

    private List args;

    @Override
    public final void execute() {
        // Callable, request and context come from the owner when the task runs.
        owner.callable.call(this.owner.request, owner.context, args);
    }
}
