/*
 * A class without state that cannot be instantiated; isEnabled always returns true.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Tells how SDK classes are looked up: through the class literals compiled into this library (enabled), which
// follow whatever names the app's build gave those classes, or else by their (hidden) names.
final class ClassLiteralLookup {

    private ClassLiteralLookup() {
    }

    // Nothing in the code turns the literal lookup off.
    static boolean isEnabled() {
        return true;
    }
}
