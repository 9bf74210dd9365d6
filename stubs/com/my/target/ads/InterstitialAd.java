// Stand-in of the myTarget SDK's InterstitialAd, for building and testing only; not the SDK itself.
package com.my.target.ads;

public class InterstitialAd {
    public interface InterstitialAdListener {
    }
}
