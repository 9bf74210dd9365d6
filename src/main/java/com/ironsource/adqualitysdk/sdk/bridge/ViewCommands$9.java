package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

final class ViewCommands$9 extends BroadcastReceiver {
    private ViewCommands owner;

    ViewCommands$9(ViewCommands owner, boolean sync,
                   BridgeCallable callable, HandlerRequest request, EvalContext context, List args) {
        this.owner = owner;
        this.sync = sync;
        this.callable = callable;
        this.request = request;
        this.context = context;
        this.args = args;
    }

    private boolean sync;

    final BridgeCallable callable;
    final HandlerRequest request;
    final EvalContext context;
    final List args;

    @Override
    public final void onReceive(final Context context2, final Intent intent) {
        if (sync) {
            callable.call(request, context, ViewCommands.joinArgs(args, new Object[]{this, context2, intent}));
            return;
        }
        context.post(new ViewCommands$9$1(this, context2, intent));
    }

    static void dispatch(ViewCommands$9 receiver, BridgeCallable callable, HandlerRequest request, EvalContext context,
                         List args, Context context2, Intent intent) {
        callable.call(request, context, ViewCommands.joinArgs(args, new Object[]{receiver, context2, intent}));
    }
}
