// Stand-in of the Tencent GDT SDK's UnifiedInterstitialADListener, for building and testing only; not the SDK itself.
package com.qq.e.ads.interstitial2;

public interface UnifiedInterstitialADListener {
}
