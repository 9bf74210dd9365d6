// Stand-in of the Tencent GDT SDK's RewardVideoADListener, for building and testing only; not the SDK itself.
package com.qq.e.ads.rewardvideo;

public interface RewardVideoADListener {
}
