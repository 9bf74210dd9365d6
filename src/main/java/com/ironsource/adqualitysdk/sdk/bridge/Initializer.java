/*
 * Holds what the init flow started with as final fields set once in the constructor: context,
 * settings, constants, the activity flag and the connection string.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

/** What the init flow started with: kept by AppRegistry; nothing in the library reads it back. */
final class Initializer {
    final Context context;
    final SettingEntry settings;
    final AppConstants constants;
    final boolean fromActivity;
    final String connection;

    Initializer(Context context, SettingEntry settings, AppConstants constants, boolean fromActivity,
            String connection) {
        this.context = context;
        this.settings = settings;
        this.constants = constants;
        this.fromActivity = fromActivity;
        this.connection = connection;
    }
}
