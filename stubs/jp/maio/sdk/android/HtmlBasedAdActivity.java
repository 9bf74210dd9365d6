// Stand-in of the maio SDK's HtmlBasedAdActivity, for building and testing only; not the SDK itself.
package jp.maio.sdk.android;

public class HtmlBasedAdActivity {
}
