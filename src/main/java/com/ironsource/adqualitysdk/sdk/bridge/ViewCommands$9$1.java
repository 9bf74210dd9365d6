package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

final class ViewCommands$9$1 extends Task {
    private ViewCommands$9 owner;

    ViewCommands$9$1(ViewCommands$9 owner, Context context, Intent intent) {
        this.owner = owner;
        this.context = context;
        this.intent = intent;
    }

    private Context context;

    private Intent intent;

    @Override
    public final void execute() {
        ViewCommands$9.dispatch(owner, owner.callable, owner.request, owner.context, owner.args, context, intent);
    }
}
