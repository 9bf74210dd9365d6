// Stand-in of the maio SDK's MaioAds, for building and testing only; not the SDK itself.
package jp.maio.sdk.android;

public final class MaioAds {
    public static String sdkVersion;

    public static String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * This stub ignores the listener, so no callback is ever made, whereas the maio SDK reports
     * events to it.
     */
    public static void setMaioAdsListener(MaioAdsListenerInterface maioAdsListener) {
    }
}
