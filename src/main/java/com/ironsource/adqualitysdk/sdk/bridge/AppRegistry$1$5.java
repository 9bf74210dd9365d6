package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

final class AppRegistry$1$5 implements ISAdQualityInitListener {
    private AppRegistry$1 this$0;

    AppRegistry$1$5(AppRegistry$1 outer) {
        this.this$0 = outer;
    }

    @Override
    public final void adQualitySdkInitSuccess() {
        AppRegistry.access$4400(this.this$0.registry);
    }

    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
        AppRegistry.access$5800(this.this$0.registry, error, message);
    }
}
