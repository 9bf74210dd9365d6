/*
 * Bridges GestureDetector's confirmed single tap to a script function, passing the stored args
 * joined with this listener and the MotionEvent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.List;

// Calls the script function on each confirmed single tap; its result is the answer when the call is synchronous.
final class ScriptGestureListener extends GestureDetector.SimpleOnGestureListener {
    private ViewCommands owner;

    ScriptGestureListener(ViewCommands owner, List args, boolean sync,
                          BridgeCallable callable, HandlerRequest request, EvalContext context) {
        this.owner = owner;
        this.args = args;
        this.sync = sync;
        this.callable = callable;
        this.request = request;
        this.context = context;
    }

    private List args;

    private boolean sync;

    final BridgeCallable callable;
    final HandlerRequest request;
    final EvalContext context;

    @Override
    public final boolean onSingleTapConfirmed(final MotionEvent event) {
        // The list is built once and shared by both branches, so the posted task gets the same
        // event object.
        final List list = ViewCommands.joinArgs(args, new Object[]{this, event});
        // Synchronous: the script's result, converted by asBoolean, goes back to GestureDetector,
        // where true marks the tap as consumed.
        if (sync)
            return callable.call(request, context, list).asBoolean();
        context.post(new ScriptGestureCall(this, list));
        // Posted: the script's answer is not known yet, so false is returned and the tap is not
        // marked as consumed.
        return false;
    }
}
