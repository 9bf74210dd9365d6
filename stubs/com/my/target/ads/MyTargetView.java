// Stand-in of the myTarget SDK's MyTargetView, for building and testing only; not the SDK itself.
package com.my.target.ads;

public class MyTargetView {
    public static class AdSize {
    }

    public interface MyTargetViewListener {
    }
}
