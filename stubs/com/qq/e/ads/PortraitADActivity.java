// Stand-in of the Tencent GDT SDK's PortraitADActivity, for building and testing only; not the SDK itself.
package com.qq.e.ads;

public class PortraitADActivity {
}
