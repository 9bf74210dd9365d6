// Stand-in of the Tencent GDT SDK's ADEvent, for building and testing only; not the SDK itself.
package com.qq.e.comm.adevent;

public class ADEvent {
}
