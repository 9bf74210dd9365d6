/*
 * Wraps another prepared handler so the MediaPlayer prepared call is queued as a Task on the
 * EvalContext's post queue rather than running inside the caller's call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

// Forwards the prepared callback to the handler through the context's post queue.
final class QueuedPreparedHandler implements PreparedWrapper.PreparedHandler {
    private EvalContext context;
    final PreparedWrapper.PreparedHandler handler;

    QueuedPreparedHandler(EvalContext context, PreparedWrapper.PreparedHandler handler) {
        this.context = context;
        this.handler = handler;
    }

    @Override
    public final void dispatchPrepared(final PreparedWrapper wrapper, final MediaPlayer player) {
        this.context.post(new Task() {
            @Override
            public final void execute() {
                // The wrapper and player captured at posting are handed on unchanged.
                handler.dispatchPrepared(wrapper, player);
            }
        });
    }
}
