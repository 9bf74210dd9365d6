/*
 * Acts as a try/catch node in the handler tree: it runs the primary block, and if that throws, it
 * runs the fallback block instead. When an error key expression is present, the thrown object goes
 * into a map under that interned key. That map and the original request are wrapped in a new
 * HandlerRequest for the fallback. equals and hashCode compare all three fields null-safely, so
 * equal handlers hash alike.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

public final class FallbackHandler extends RequestHandler {

    public FallbackHandler(Block primary, Block fallback, StringExpression errorKey) {
        this.primary = primary;
        this.fallback = fallback;
        this.errorKey = errorKey;
    }

    @Override
    public HandlerResult handle(HandlerRequest request, EvalContext context) {
        try {
            // The primary receives a fresh HandlerRequest built from the incoming one; with no
            // primary, a result holding null is returned.
            return primary != null ? primary.handle(new HandlerRequest(request), context) : new HandlerResult(null);
        } catch (Throwable e) {
            if (fallback != null) {
                Map<String, Object> errorMap = new HashMap<>();
                if (errorKey != null) {
                    errorMap.put(KeyUtil.intern(errorKey.getValue()), e);
                }
                // Anything the fallback throws is not caught and propagates to the caller.
                return fallback.handle(new HandlerRequest(errorMap, request), context);
            }
            // With no fallback, the failure is swallowed.
            return new HandlerResult(null);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FallbackHandler that = (FallbackHandler) o;

        if (primary != null ? !primary.equals(that.primary) : that.primary != null) return false;
        if (fallback != null ? !fallback.equals(that.fallback) : that.fallback != null) return false;
        return errorKey != null ? errorKey.equals(that.errorKey) : that.errorKey == null;
    }

    @Override
    public int hashCode() {
        int result = primary != null ? primary.hashCode() : 0;
        result = 31 * result + (fallback != null ? fallback.hashCode() : 0);
        result = 31 * result + (errorKey != null ? errorKey.hashCode() : 0);
        return result;
    }

    private Block primary;
    private Block fallback;
    private StringExpression errorKey;
}
