package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ViewCommands$1$2 extends Task {
    private ViewCommands$1 owner;
    private List args;

    ViewCommands$1$2(ViewCommands$1 owner, List args) {
        this.owner = owner;
        this.args = args;
    }

    @Override
    public final void execute() {
        owner.callable.call(owner.request, owner.context, args);
    }
}
