/*
 * Binary arithmetic node: it resolves the left operand and then the right, converts each with
 * asNumber, and returns the subclass's apply result wrapped as a HandlerResult.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class NumericOperation extends BinaryExpression {
    public abstract Number apply(Number left, Number right);

    public NumericOperation(Expression left, Expression right, ScriptToken location) {
        super(left, right, location);
    }

    @Override
    public final HandlerResult evaluate(HandlerRequest request, EvalContext context) {
        return new HandlerResult(apply(getLeft().resolve(request, context).asNumber(), getRight().resolve(request, context).asNumber()));
    }
}
