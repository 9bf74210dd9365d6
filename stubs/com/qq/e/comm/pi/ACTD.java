// Stand-in of the Tencent GDT SDK's ACTD, for building and testing only; not the SDK itself.
package com.qq.e.comm.pi;

public interface ACTD {
}
