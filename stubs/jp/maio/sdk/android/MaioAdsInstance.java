// Stand-in of the maio SDK's MaioAdsInstance, for building and testing only; not the SDK itself.
package jp.maio.sdk.android;

public class MaioAdsInstance {
}
