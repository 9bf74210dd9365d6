// Stand-in of the myTarget SDK's Reward, for building and testing only; not the SDK itself.
package com.my.target.ads;

public class Reward {
    public String type;
}
