/*
 * Callback that receives a method name together with its argument list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface ResultCallback {

    void onResult(String methodName, List<Object> args);
}
