// Stand-in of the Tencent GDT SDK's GDTAdSdk, for building and testing only; not the SDK itself.
package com.qq.e.comm.managers;

public class GDTAdSdk {
    // The manager that getGDTAdManger() hands out.
    public static IGDTAdManager manager;

    public static IGDTAdManager getGDTAdManger() {
        return manager;
    }
}
