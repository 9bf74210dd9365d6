// Stand-in of the myTarget SDK's BaseInterstitialAd, for building and testing only; not the SDK itself.
package com.my.target.ads;

public abstract class BaseInterstitialAd {
}
