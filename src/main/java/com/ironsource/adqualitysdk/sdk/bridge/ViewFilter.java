/*
 * One test per view; true keeps the view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/** Decides whether a view is one of those wanted. */
public interface ViewFilter {
    boolean accept(View view);
}
