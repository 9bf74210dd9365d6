// Stand-in of the myTarget SDK's MyTargetVersion, for building and testing only; not the SDK itself.
package com.my.target.common;

public class MyTargetVersion {
}
