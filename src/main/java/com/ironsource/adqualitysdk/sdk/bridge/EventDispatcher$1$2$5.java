package com.ironsource.adqualitysdk.sdk.bridge;

final class EventDispatcher$1$2$5 extends Task {
    private CacheStore.DoneCallback callback;

    EventDispatcher$1$2$5(CacheStore.DoneCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void execute() {
        callback.onDone();
    }
}
