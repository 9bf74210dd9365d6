// Stand-in of the Tencent GDT SDK's APPStatus, for building and testing only; not the SDK itself.
package com.qq.e.comm.managers.status;

public class APPStatus {
    public String appId;

    public String getAPPID() {
        return appId;
    }
}
