/*
 * Evaluates both operands and compares them, first as decimal numbers and otherwise through the
 * subclass hook compareObjects; subclasses decide through test which comparison sign counts as
 * true.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.math.BigDecimal;

public abstract class ComparisonOperation extends BinaryExpression {
    abstract boolean compareObjects(Object left, Object right);

    abstract boolean test(int comparison);

    public ComparisonOperation(Expression left, Expression right, ScriptToken location) {
        super(left, right, location);
    }

    @Override
    public final HandlerResult evaluate(HandlerRequest request, EvalContext context) {
        Object leftValue = getLeft().resolve(request, context).getValue();
        Object rightValue = getRight().resolve(request, context).getValue();
        try {
            // Both values go through toString and BigDecimal, so "2.50" against 2.5 compares as 0
            // whatever the scale; text such as "abc" or a null operand throws here and falls
            // through to compareObjects.
            return new HandlerResult(Boolean.valueOf(test(new BigDecimal(leftValue.toString()).compareTo(new BigDecimal(rightValue.toString())))));
        } catch (Exception e) {
            return new HandlerResult(Boolean.valueOf(compareObjects(leftValue, rightValue)));
        }
    }
}
