// Stand-in of the Verizon ads SDK's VASAds, for building and testing only; not the SDK itself.
package com.verizon.ads;

public class VASAds {
}
