// Stand-in of the myTarget SDK's RewardedAd, for building and testing only; not the SDK itself.
package com.my.target.ads;

public class RewardedAd {
    public interface RewardedAdListener {
    }
}
