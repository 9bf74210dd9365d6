/*
 * Bridges broadcasts to a script function: each call gets the stored args joined with this
 * receiver, the receiving Context and the Intent. sync decides whether onReceive calls the
 * function itself or posts a ScriptBroadcastCall, which reaches the same static dispatch later.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

// Calls the script function with each broadcast received.
final class ScriptBroadcastReceiver extends BroadcastReceiver {
    private ViewCommands owner;

    ScriptBroadcastReceiver(ViewCommands owner, boolean sync,
                            BridgeCallable callable, HandlerRequest request, EvalContext context, List args) {
        this.owner = owner;
        this.sync = sync;
        this.callable = callable;
        this.request = request;
        this.context = context;
        this.args = args;
    }

    private boolean sync;

    /**
     * Package-visible so that a posted ScriptBroadcastCall can read them.
     */
    final BridgeCallable callable;
    final HandlerRequest request;
    final EvalContext context;
    final List args;

    @Override
    public final void onReceive(final Context receiverContext, final Intent intent) {
        // Synchronous: the function runs inside onReceive, on the thread delivering the broadcast,
        // before onReceive returns.
        if (sync) {
            callable.call(request, context, ViewCommands.joinArgs(args, new Object[]{this, receiverContext, intent}));
            return;
        }
        // The Intent and Context are handed over as they are; the function sees them only when the
        // queue reaches the task.
        context.post(new ScriptBroadcastCall(this, receiverContext, intent));
    }

    /**
     * Builds the same argument list as the sync branch of onReceive.
     */
    static void dispatch(ScriptBroadcastReceiver receiver, BridgeCallable callable, HandlerRequest request, EvalContext context,
                         List args, Context receiverContext, Intent intent) {
        callable.call(request, context, ViewCommands.joinArgs(args, new Object[]{receiver, receiverContext, intent}));
    }
}
