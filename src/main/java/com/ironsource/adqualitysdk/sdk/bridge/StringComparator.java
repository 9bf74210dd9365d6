/*
 * Orders two objects by casting each to String and delegating to Clock.compare, so a non-String
 * argument throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Comparator;

final class StringComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return Clock.compare((String) first, (String) second);
    }
}
