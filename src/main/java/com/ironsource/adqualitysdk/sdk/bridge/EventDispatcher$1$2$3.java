package com.ironsource.adqualitysdk.sdk.bridge;

final class EventDispatcher$1$2$3 extends Task {
    private EventDispatcher$1$2 owner;
    private HttpResponse val$response;
    private String val$message;

    EventDispatcher$1$2$3(EventDispatcher$1$2 owner, HttpResponse val$response, String val$message) {
        this.owner = owner;
        this.val$response = val$response;
        this.val$message = val$message;
    }

    @Override
    public final void execute() {
        owner.this$1.val$session.handle(val$response, val$message);
    }
}
