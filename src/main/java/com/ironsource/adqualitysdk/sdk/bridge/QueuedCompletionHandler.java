/*
 * Wraps another completion handler so the MediaPlayer completion call is handed to the
 * EvalContext's post queue as a Task, instead of running inside the caller's call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

// Forwards the completion callback to the handler through the context's post queue.
final class QueuedCompletionHandler implements CompletionWrapper.CompletionHandler {
    private EvalContext context;
    final CompletionWrapper.CompletionHandler handler;

    QueuedCompletionHandler(EvalContext context, CompletionWrapper.CompletionHandler handler) {
        this.context = context;
        this.handler = handler;
    }


    @Override
    public final void dispatchCompletion(final CompletionWrapper wrapper, final MediaPlayer player) {
        context.post(new Task() {
            @Override
            public final void execute() {
                // The wrapper and player are captured when posted and passed on unchanged.
                handler.dispatchCompletion(wrapper, player);
            }
        });
    }
}
