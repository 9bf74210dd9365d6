// Stand-in of the InMobi SDK's InMobiSdk, for building and testing only; not the SDK itself.
package com.inmobi.sdk;

public final class InMobiSdk {
}
