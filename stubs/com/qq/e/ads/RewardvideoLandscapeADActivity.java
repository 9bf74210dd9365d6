// Stand-in of the Tencent GDT SDK's RewardvideoLandscapeADActivity, for building and testing only; not the SDK itself.
package com.qq.e.ads;

public class RewardvideoLandscapeADActivity {
}
