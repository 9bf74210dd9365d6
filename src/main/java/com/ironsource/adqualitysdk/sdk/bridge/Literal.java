/*
 * A constant expression node: evaluate ignores the request and context and wraps the stored value
 * in a new HandlerResult on each call. toString, equals and hashCode all work from that same
 * value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public class Literal<T> extends Expression {
    private T value;

    public Literal(T value, ScriptToken token) {
        super(token);
        this.value = value;
    }

    @Override
    public final HandlerResult evaluate(HandlerRequest request, EvalContext context) {
        return new HandlerResult(this.value);
    }

    @Override
    public String toString() {
        return (new StringBuilder()).append(this.value).toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            Literal otherLiteral = (Literal) other;
            T ownValue = this.value;
            Object otherValue = otherLiteral.value;
            if (ownValue != null) {
                return ownValue.equals(otherValue);
            } else {
                return otherValue == null;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        T ownValue = this.value;
        // A null value hashes to 0, which matches equals treating two null-valued literals as
        // equal.
        return ownValue != null ? ownValue.hashCode() : 0;
    }
}
