// Stand-in of the Tencent GDT SDK's SDKStatus, for building and testing only; not the SDK itself.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String integrationSDKVersion;

    public static String getIntegrationSDKVersion() {
        return integrationSDKVersion;
    }
}
