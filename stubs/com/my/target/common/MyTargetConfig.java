// Stand-in of the myTarget SDK's MyTargetConfig, for building and testing only; not the SDK itself.
package com.my.target.common;

public class MyTargetConfig {
}
