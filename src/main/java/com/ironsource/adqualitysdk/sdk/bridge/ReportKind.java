/*
 * Nine constants whose code is one above the ordinal: KIND_1 has ordinal 0 and code 1, and KIND_9
 * has ordinal 8 and code 9.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Kinds of report a script can tell apart; the class registry hands scripts each code as a boxed
 * int. The codes are not in the tree, so the constants are numbered in their order.
 */
public enum ReportKind {
    KIND_1(1),
    KIND_2(2),
    KIND_3(3),
    KIND_4(4),
    KIND_5(5),
    KIND_6(6),
    KIND_7(7),
    KIND_8(8),
    KIND_9(9);

    private final int code;

    ReportKind(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
