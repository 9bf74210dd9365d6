// Stand-in of the maio SDK's MaioAdsListener, for building and testing only; not the SDK itself.
package jp.maio.sdk.android;

public abstract class MaioAdsListener implements MaioAdsListenerInterface {
}
