package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Comparator;

final class StringComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        return Clock.compare((String) obj, (String) obj2);
    }
}
