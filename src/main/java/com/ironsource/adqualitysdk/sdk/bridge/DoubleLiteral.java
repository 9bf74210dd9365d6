/*
 * A literal expression node whose evaluation wraps its stored Double.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DoubleLiteral extends Literal<Double> {
    public DoubleLiteral(Double value, ScriptToken token) {
        super(value, token);
    }
}
