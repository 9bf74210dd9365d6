package com.ironsource.adqualitysdk.sdk.bridge;

final class EventDispatcher$8 implements RecordStore.CountCallback {
    final EventDispatcher dispatcher;
    private boolean forced;

    EventDispatcher$8(EventDispatcher dispatcher, boolean forced) {
        this.dispatcher = dispatcher;
        this.forced = forced;
    }

    @Override
    public final void onCount(int count) {
        EventDispatcher.access$4800(dispatcher).removeCallbacksAndMessages(null);
        long delay = (EventDispatcher.access$5500(dispatcher, count) || forced) ? 0 : EventDispatcher.access$4700(dispatcher);
        EventDispatcher.access$4800(dispatcher).postDelayed(new EventDispatcher$8$3(this), delay);
    }
}
