package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The context's activity listener; its tasks (EvalContext10_1) hand an activity event to the
 * script function of the event's name.
 */
final class EvalContext10 {
    final EvalContext outer;

    EvalContext10(EvalContext outer) {
        this.outer = outer;
    }
}
