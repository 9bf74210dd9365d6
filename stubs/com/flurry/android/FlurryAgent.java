// Stand-in of the Flurry SDK's FlurryAgent, for building and testing only; not the SDK itself.
package com.flurry.android;

public final class FlurryAgent {
}
