// Stand-in of the myTarget SDK's BaseAd, for building and testing only; not the SDK itself.
package com.my.target.common;

public abstract class BaseAd {
}
