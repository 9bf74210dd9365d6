package com.ironsource.adqualitysdk.sdk.bridge;

final class EventDispatcher$1$2$1 extends Task {
    private EventDispatcher$1$2 owner;
    private HttpResponse val$response;

    EventDispatcher$1$2$1(EventDispatcher$1$2 owner, HttpResponse val$response) {
        this.owner = owner;
        this.val$response = val$response;
    }

    @Override
    public final void execute() {
        owner.this$1.val$session.handle(val$response);
    }
}
