/*
 * Task that runs one script function later, with arguments fixed when the task was made.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

// A ScriptAttachListener's call of its script function, posted to the script queue.
final class ScriptAttachCall extends Task {
    private ScriptAttachListener owner;

    ScriptAttachCall(ScriptAttachListener owner, BridgeCallable callable, List args) {
        this.owner = owner;
        this.callable = callable;
        this.args = args;
    }

    private BridgeCallable callable;

    private List args;

    @Override
    public final void execute() {
        // Request and context are read from the owning listener when the task runs; the args were
        // joined with the listener and the view beforehand.
        callable.call(this.owner.request, this.owner.context, args);
    }
}
