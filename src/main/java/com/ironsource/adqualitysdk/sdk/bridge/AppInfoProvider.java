/*
 * Looks up a package's first-install and last-update times through the PackageManager taken from
 * the context at construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.pm.PackageManager;

/** Install and update times of a package; 0 when they can't be read. */
public final class AppInfoProvider {

    private final PackageManager packageManager;

    public AppInfoProvider(Context context) {
        packageManager = context.getPackageManager();
    }

    public final long getInstallTime(String packageName) {
        try {
            return packageManager.getPackageInfo(packageName, 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is unknown or not installed yields 0, which callers can't tell apart
            // from a real zero time.
            return 0;
        }
    }

    public final long getUpdateTime(String packageName) {
        try {
            return packageManager.getPackageInfo(packageName, 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
