/*
 * Wraps another click handler so its call runs as a Task on the EvalContext's post queue rather
 * than inside the caller's call; the wrapper and view are captured as given.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

// Forwards the click callback to the handler through the context's post queue.
final class QueuedClickHandler implements ClickWrapper.ClickHandler {
    private EvalContext context;

    QueuedClickHandler(EvalContext context, ClickWrapper.ClickHandler handler) {
        this.context = context;
        this.handler = handler;
    }

    final ClickWrapper.ClickHandler handler;

    @Override
    public final void dispatchClick(final ClickWrapper wrapper, final View widget) {
        context.post(new Task() {
            @Override
            public final void execute() {
                // The inner handler gets the same wrapper and widget that arrived here.
                handler.dispatchClick(wrapper, widget);
            }
        });
    }
}
