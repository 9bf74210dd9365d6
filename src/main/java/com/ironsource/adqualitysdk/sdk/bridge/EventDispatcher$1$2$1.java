package com.ironsource.adqualitysdk.sdk.bridge;

final class EventDispatcher$1$2$1 extends Task2 {
    private EventDispatcher$1$2 owner;
    private Response val$response;

    EventDispatcher$1$2$1(EventDispatcher$1$2 owner, Response val$response) {
        this.owner = owner;
        this.val$response = val$response;
    }

    @Override
    public final void run() {
        owner.this$1.val$session.handle(val$response);
    }
}
