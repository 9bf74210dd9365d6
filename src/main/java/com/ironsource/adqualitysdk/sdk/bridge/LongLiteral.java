/*
 * A literal expression node whose evaluation wraps its stored Long.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class LongLiteral extends Literal<Long> {
    public LongLiteral(Long value, ScriptToken token) {
        super(value, token);
    }
}
