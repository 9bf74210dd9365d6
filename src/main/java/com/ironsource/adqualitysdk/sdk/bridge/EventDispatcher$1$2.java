package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Takes the DataLoader's answer to one batch back to the main thread and to the batch's session.
 * A batch that got no answer at all also tells the dispatcher's listener that sending is done.
 */
final class EventDispatcher$1$2 implements Callback {
    final EventDispatcher$1 this$1;

    EventDispatcher$1$2(EventDispatcher$1 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public final void onSuccess(HttpResponse response) {
        TaskRunner.post(new EventDispatcher$1$2$1(this, response));
    }

    @Override
    public final void onError(HttpResponse response, String message) {
        TaskRunner.post(new EventDispatcher$1$2$3(this, response, message));
        CacheStore.DoneCallback listener = EventDispatcher.access$3900(this$1.this$0);
        if (listener != null) {
            TaskRunner.post(new EventDispatcher$1$2$5(listener));
        }
    }
}
