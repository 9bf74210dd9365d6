/*
 * Base type for handler nodes: each turns a request and evaluation context into a HandlerResult.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class RequestHandler {
    public abstract HandlerResult handle(HandlerRequest request, EvalContext context);
}
