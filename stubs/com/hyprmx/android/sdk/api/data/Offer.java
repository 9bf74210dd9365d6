// Stand-in of the HyprMX SDK's Offer, for building and testing only; not the SDK itself.
package com.hyprmx.android.sdk.api.data;

public class Offer {
}
