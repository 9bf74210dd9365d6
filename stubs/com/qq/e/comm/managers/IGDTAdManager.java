// Stand-in of the Tencent GDT SDK's IGDTAdManager, for building and testing only; not the SDK itself.
package com.qq.e.comm.managers;

public interface IGDTAdManager {
}
