// Stand-in of the Tencent GDT SDK's ADListener, for building and testing only; not the SDK itself.
package com.qq.e.comm.adevent;

public interface ADListener {
}
