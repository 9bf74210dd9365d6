// Stand-in of the Tencent GDT SDK's ADActivity, for building and testing only; not the SDK itself.
package com.qq.e.ads;

public class ADActivity {
}
