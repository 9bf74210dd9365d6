package com.ironsource.adqualitysdk.sdk.bridge;

/** Once the store has answered, the test-mode flags of AppRegistry$2 apply. */
final class AppRegistry$2$2 implements CacheStore.StringCallback {
    final AppRegistry$2 this$0;

    AppRegistry$2$2(AppRegistry$2 outer) {
        this.this$0 = outer;
    }

    @Override
    public final void onValue(String value) {
        AppRegistry.access$4200(this.this$0.registry, this.this$0.enabled, this.this$0.debug);
    }
}
