/*
 * A literal expression node whose evaluation wraps its stored Integer.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class IntegerLiteral extends Literal<Integer> {
    public IntegerLiteral(Integer value, ScriptToken token) {
        super(value, token);
    }
}
