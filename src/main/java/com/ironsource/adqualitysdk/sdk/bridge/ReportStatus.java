/*
 * Plain holder with two nullable fields, both null at first, written by ReportDispatcher under its
 * lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The reporting state of one ad unit: the phase it reached and, once it ended early, how.
 */
final class ReportStatus {
    enum Phase {
        STARTED
    }

    enum Outcome {
        FAILED
    }

    Phase phase;
    Outcome outcome;
}
