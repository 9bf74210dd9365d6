package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

/** Hears how the config request ended: without a config the start has failed. */
final class AppRegistry$1$3 implements Callback {
    final AppRegistry$1 this$0;

    AppRegistry$1$3(AppRegistry$1 outer) {
        this.this$0 = outer;
    }

    @Override
    public final void onSuccess(HttpResponse response) {
        // The success of the start is told by AdUnitManager once its units are set up.
    }

    @Override
    public final void onError(HttpResponse response, String message) {
        AppRegistry.access$5800(this.this$0.registry, ISAdQualityInitError.EXCEPTION_ON_INIT, message);
    }
}
