/*
 * Wraps another touch handler so the view's touch call, with its MotionEvent, is queued as a Task
 * on the EvalContext's post queue rather than handled in the caller's call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

// Forwards the touch callback to the handler through the context's post queue.
final class QueuedTouchHandler implements TouchWrapper.TouchHandler {
    private EvalContext context;
    final TouchWrapper.TouchHandler handler;

    QueuedTouchHandler(EvalContext context, TouchWrapper.TouchHandler handler) {
        this.context = context;
        this.handler = handler;
    }

    @Override
    public final boolean dispatchTouch(final TouchWrapper wrapper, final View widget, final MotionEvent event) {
        context.post(new Task() {
            @Override
            public final void execute() {
                handler.dispatchTouch(wrapper, widget, event);
            }
        });
        // Always false, since the inner handler has not run yet; its answer is discarded, so the
        // touch is never reported as consumed here.
        return false;
    }
}
