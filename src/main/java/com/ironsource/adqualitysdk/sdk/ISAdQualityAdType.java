/*
 * Each ad kind is tied to the integer an ad event carries, and events are mapped back to a kind by
 * that value.
 */
package com.ironsource.adqualitysdk.sdk;

/** The kinds of ad the library tells apart; each has a numeric value, in order. */
public enum ISAdQualityAdType {
    /**
     * This is also the fallback when an event carries no type value or one that no constant has.
     */
    UNKNOWN(0),
    RICH_MEDIA(1),
    INTERSTITIAL(2),
    APP_WALL(3),
    VIDEO(4),
    REWARDED_VIDEO(5),
    NATIVE(6),
    BANNER(7),
    OFFER_WALL(8),
    NATIVE_HTML(9),
    EXTERNAL(10),
    REWARDED(11),
    INTERACTIVE(12);

    /**
     * The values run 0 to 12 in declaration order, so each equals the constant's ordinal().
     */
    private final int value;

    ISAdQualityAdType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
