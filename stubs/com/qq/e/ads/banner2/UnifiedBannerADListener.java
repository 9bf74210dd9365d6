// Stand-in of the Tencent GDT SDK's UnifiedBannerADListener, for building and testing only; not the SDK itself.
package com.qq.e.ads.banner2;

public interface UnifiedBannerADListener {
}
