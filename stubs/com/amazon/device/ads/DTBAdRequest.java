// Stand-in of the Amazon ads SDK's DTBAdRequest, for building and testing only; not the SDK itself.
package com.amazon.device.ads;

public class DTBAdRequest {
}
