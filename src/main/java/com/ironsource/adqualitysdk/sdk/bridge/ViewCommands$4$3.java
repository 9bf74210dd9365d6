package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ViewCommands$4$3 extends Task {
    private ViewCommands$4 owner;

    ViewCommands$4$3(ViewCommands$4 owner, BridgeCallable callable, List args) {
        this.owner = owner;
        this.callable = callable;
        this.args = args;
    }

    private BridgeCallable callable;

    private List args;

    @Override
    public final void execute() {
        callable.call(this.owner.request, this.owner.context, args);
    }
}
