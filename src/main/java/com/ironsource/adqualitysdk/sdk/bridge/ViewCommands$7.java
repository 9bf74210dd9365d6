package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.List;

final class ViewCommands$7 extends GestureDetector.SimpleOnGestureListener {
    private ViewCommands owner;

    ViewCommands$7(ViewCommands owner, List args, boolean sync,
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
        final List list = ViewCommands.joinArgs(args, new Object[]{this, event});
        if (sync)
            return callable.call(request, context, list).asBoolean();
        context.post(new ViewCommands$7$5(this, list));
        return false;
    }
}
