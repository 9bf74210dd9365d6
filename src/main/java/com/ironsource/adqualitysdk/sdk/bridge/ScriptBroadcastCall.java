/*
 * Task that replays one received broadcast into its receiver's script function from the script
 * queue.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

// A ScriptBroadcastReceiver's call of its script function, posted to the script queue.
final class ScriptBroadcastCall extends Task {
    private ScriptBroadcastReceiver owner;

    ScriptBroadcastCall(ScriptBroadcastReceiver owner, Context receiverContext, Intent intent) {
        this.owner = owner;
        this.receiverContext = receiverContext;
        this.intent = intent;
    }

    private Context receiverContext;

    private Intent intent;

    @Override
    public final void execute() {
        // Goes through the static dispatch with the owner's fields as they are when the task runs,
        // passing the owner so the arguments match the sync path.
        ScriptBroadcastReceiver.dispatch(owner, owner.callable, owner.request, owner.context, owner.args, receiverContext, intent);
    }
}
