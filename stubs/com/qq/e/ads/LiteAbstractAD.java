// Stand-in of the Tencent GDT SDK's LiteAbstractAD, for building and testing only; not the SDK itself.
package com.qq.e.ads;

import java.util.Map;

public abstract class LiteAbstractAD {
    public Map extraInfo;

    public Map getExtraInfo() {
        return extraInfo;
    }
}
