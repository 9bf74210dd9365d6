package com.ironsource.adqualitysdk.sdk.bridge;

final class EventDispatcher$1$2$5 extends Task2 {
    private EventSender.DoneCallback callback;

    EventDispatcher$1$2$5(EventSender.DoneCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.onDone();
    }
}
