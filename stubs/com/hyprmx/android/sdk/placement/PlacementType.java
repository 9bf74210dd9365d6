// Stand-in of the HyprMX SDK's PlacementType, for building and testing only; not the SDK itself.
package com.hyprmx.android.sdk.placement;

public enum PlacementType {
}
