/*
 * Wraps another seek-complete handler so the MediaPlayer seek-complete call is queued as a Task on
 * the EvalContext's post queue rather than running in the caller's call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

// Forwards the seek-complete callback to the handler through the context's post queue.
final class QueuedSeekCompleteHandler implements SeekCompleteWrapper.SeekCompleteHandler {
    private EvalContext context;
    final SeekCompleteWrapper.SeekCompleteHandler handler;

    QueuedSeekCompleteHandler(EvalContext context, SeekCompleteWrapper.SeekCompleteHandler handler) {
        this.context = context;
        this.handler = handler;
    }

    @Override
    public final void dispatchSeekComplete(final SeekCompleteWrapper wrapper, final MediaPlayer player) {
        this.context.post(new Task() {
            @Override
            public final void execute() {
                // The wrapper and player captured at posting are handed on unchanged.
                handler.dispatchSeekComplete(wrapper, player);
            }
        });
    }
}
