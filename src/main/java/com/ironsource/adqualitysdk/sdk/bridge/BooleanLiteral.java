/*
 * A literal expression node whose evaluation wraps its stored Boolean.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class BooleanLiteral extends Literal<Boolean> {
    public BooleanLiteral(Boolean value, ScriptToken token) {
        super(value, token);
    }
}
