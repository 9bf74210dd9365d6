// Stand-in of the Tencent GDT SDK's LoadAdParams, for building and testing only; not the SDK itself.
package com.qq.e.comm.constants;

public class LoadAdParams {
}
