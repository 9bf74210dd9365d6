// Stand-in of the myTarget SDK's MyTargetActivity, for building and testing only; not the SDK itself.
package com.my.target.common;

public class MyTargetActivity {
    public interface ActivityEngine {
    }
}
