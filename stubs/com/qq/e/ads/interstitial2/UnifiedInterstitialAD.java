// Stand-in of the Tencent GDT SDK's UnifiedInterstitialAD, for building and testing only; not the SDK itself.
package com.qq.e.ads.interstitial2;

import java.util.Map;

public class UnifiedInterstitialAD {
    public Map ext;

    public Map getExt() {
        return ext;
    }
}
