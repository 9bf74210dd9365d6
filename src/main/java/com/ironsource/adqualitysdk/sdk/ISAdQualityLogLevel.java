/*
 * Declaration order runs from least to most verbose, and filtering relies on that order.
 */
package com.ironsource.adqualitysdk.sdk;

/** How much the library logs: a level lets through its own messages and those of the levels before it. */
public enum ISAdQualityLogLevel {
    ERROR,
    INFO,
    DEBUG,
    VERBOSE;

    /** Whether a message at {@code messageLevel} passes this level. */
    public boolean shouldPrintLog(ISAdQualityLogLevel messageLevel) {
        // For example, level INFO (1) passes ERROR (0) and INFO, but not DEBUG (2).
        return messageLevel.ordinal() <= ordinal();
    }
}
