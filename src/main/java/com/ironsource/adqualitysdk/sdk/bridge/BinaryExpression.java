/*
 * Stores the two operands given at construction. equals and hashCode use only the operands and the
 * concrete class, so subclasses need not override them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Node with a left and a right operand (arithmetic, comparison, logical and). Subclasses evaluate
 * and name their operator; the text and equality of the node come from its operands and operator.
 */
public abstract class BinaryExpression extends Expression {
    private Expression left;
    private Expression right;

    public BinaryExpression(Expression left, Expression right, ScriptToken location) {
        super(location);
        this.left = left;
        this.right = right;
    }

    public final Expression getLeft() {
        return this.left;
    }

    public final Expression getRight() {
        return this.right;
    }

    public abstract String getSymbol();

    @Override
    public String toString() {
        // String.valueOf prints a null left operand as null, and concatenation does the same for
        // the right one.
        return String.valueOf(this.left) + getSymbol() + this.right;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because of the same-class check, an AddOperator never equals a SubtractOperator built
        // from identical operands, even though the symbol itself is not compared.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BinaryExpression that = (BinaryExpression) o;
        return (this.left != null ? this.left.equals(that.left) : that.left == null)
                && (this.right != null ? this.right.equals(that.right) : that.right == null);
    }

    @Override
    public int hashCode() {
        // Matches equals: a null operand hashes as 0, so a node with both operands null hashes to
        // 0.
        return 31 * (this.left != null ? this.left.hashCode() : 0) + (this.right != null ? this.right.hashCode() : 0);
    }
}
