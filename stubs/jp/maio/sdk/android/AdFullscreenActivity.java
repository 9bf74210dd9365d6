// Stand-in of the maio SDK's AdFullscreenActivity, for building and testing only; not the SDK itself.
package jp.maio.sdk.android;

public class AdFullscreenActivity {
}
