// Stand-in of the Tencent GDT SDK's RewardVideoAD, for building and testing only; not the SDK itself.
package com.qq.e.ads.rewardvideo;

import java.util.Map;

public class RewardVideoAD {
    public int rewardAdType;
    public Map exts;

    public int getRewardAdType() {
        return rewardAdType;
    }

    public Map getExts() {
        return exts;
    }

    public static class ADListenerAdapter {
    }
}
