// Stand-in of the InMobi SDK's InMobiInterstitial, for building and testing only; not the SDK itself.
package com.inmobi.ads;

public class InMobiInterstitial {
    public interface InterstitialAdListener2 {
    }
}
