/*
 * Contract for invoking a named function with its evaluated arguments, an evaluation context and
 * the originating request, returning the function's result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface FunctionHandler {

    Object invoke(EvalContext evalContext, String functionName, List<Object> arguments, HandlerRequest request);
}
