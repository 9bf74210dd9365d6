// Stand-in of the MoPub SDK's MoPub, for building and testing only; not the SDK itself.
package com.mopub.common;

public class MoPub {
}
