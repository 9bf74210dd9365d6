/*
 * Wraps another info handler so the MediaPlayer info call, with its what and extra codes, runs
 * later as a Task on the EvalContext's post queue.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

// Forwards the info callback to the handler through the context's post queue.
final class QueuedInfoHandler implements InfoWrapper.InfoHandler {
    private EvalContext context;
    final InfoWrapper.InfoHandler handler;

    QueuedInfoHandler(EvalContext context, InfoWrapper.InfoHandler handler) {
        this.context = context;
        this.handler = handler;
    }

    @Override
    public final boolean dispatchInfo(final InfoWrapper wrapper, final MediaPlayer player, final int what, final int extra) {
        context.post(new Task() {
            @Override
            public final void execute() {
                handler.dispatchInfo(wrapper, player, what, extra);
            }
        });
        // Always false, because the inner handler has not run yet; its own return value is thrown
        // away.
        return false;
    }
}
