package com.ironsource.adqualitysdk.sdk.bridge;

final class AppRegistry$1$4 implements CacheStore.DoneCallback {
    private AppRegistry$1 this$0;

    AppRegistry$1$4(AppRegistry$1 outer) {
        this.this$0 = outer;
    }

    @Override
    public final void onDone() {
        AppRegistry.access$6500(this.this$0.registry);
    }
}
