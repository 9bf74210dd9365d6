package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

final class AppRegistry$1$9 implements ISAdQualityAdListener {
    private AppRegistry$1 this$0;

    AppRegistry$1$9(AppRegistry$1 outer) {
        this.this$0 = outer;
    }

    @Override
    public final void adDisplayed(String adId, ISAdQualityAdType adType) {
        if (AppRegistry.access$4700(this.this$0.registry) != null) {
            AppRegistry.access$4700(this.this$0.registry).adDisplayed(adId, adType);
        }
    }

    @Override
    public final void adClosed(String adId, ISAdQualityAdType adType) {
        if (AppRegistry.access$4700(this.this$0.registry) != null) {
            AppRegistry.access$4700(this.this$0.registry).adClosed(adId, adType);
        }
    }
}
