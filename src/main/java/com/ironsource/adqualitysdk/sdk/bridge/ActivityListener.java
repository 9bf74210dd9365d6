/*
 * A package-private hook, called with the activity each time it is resumed or paused.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

/** Told when an activity of the app comes to the front or leaves it. */
interface ActivityListener {

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);
}
