/*
 * Holds one FieldCheck, fixed at construction and read back through getCondition, and turns a
 * FieldFilter into a ResultProvider. RuleBuilder only keeps the items and count it is given.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * A rule for a field search: its condition decides, with the script's arguments, whether a field
 * found by the search is the one wanted.
 */
public final class Rule {

    /** The test a rule applies to each field the search finds. */
    interface FieldCheck {
        boolean evaluate(FieldAccessor accessor, HandlerRequest scope, EvalContext context, List<Object> args);
    }

    private final FieldCheck condition;

    Rule(FieldCheck condition) {
        this.condition = condition;
    }

    /** What the search looks for: the fields the filter accepts. */
    ResultProvider create(final FieldFilter filter) {
        // The provider forwards every field to the filter; the rule's condition plays no part in
        // what it accepts.
        return new ResultProvider() {
            @Override
            public boolean accepts(FieldAccessor accessor) {
                return filter.accepts(accessor);
            }
        };
    }

    FieldCheck getCondition() {
        return this.condition;
    }

    /** The items and count a script gives for a rule. */
    public static final class RuleBuilder {
        private final List items;
        private final int count;

        public RuleBuilder(List items, int count) {
            this.items = items;
            this.count = count;
        }
    }
}
