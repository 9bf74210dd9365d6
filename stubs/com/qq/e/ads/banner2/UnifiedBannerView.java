// Stand-in of the Tencent GDT SDK's UnifiedBannerView, for building and testing only; not the SDK itself.
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
}
