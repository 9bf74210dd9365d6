package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ViewCommands$7$5 extends Task {
    private ViewCommands$7 owner;

    ViewCommands$7$5(ViewCommands$7 owner, List args) {
        this.owner = owner;
        this.args = args;
    }

    private List args;

    @Override
    public final void execute() {
        owner.callable.call(this.owner.request, owner.context, args);
    }
}
