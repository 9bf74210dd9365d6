package com.ironsource.adqualitysdk.sdk.bridge;

final class EventDispatcher$3$4 extends Task {
    private EventDispatcher$3 outer;

    EventDispatcher$3$4(EventDispatcher$3 outer) {
        this.outer = outer;
    }

    @Override
    public final void execute() {
        EventDispatcher.access$5300(outer.this$0);
    }
}
