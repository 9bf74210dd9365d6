/*
 * Implements AdProvider for myTarget with fixed answers: the key comes from the provider class
 * name, and wrap builds a new resolver on each call, all sharing one tag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.my.target.common.MyTargetVersion;

/**
 * Supplies the myTarget SDK class, its names and the bridge for its ads (MyTargetClassResolver).
 * The network's hidden names are not in this code; each stands as its own name.
 */
public final class MyTargetProvider implements AdProvider {
    private static final String TAG = "TAG";
    private static final String PAIR_NAME = "PAIR_NAME";
    private static final String PAIR_VALUE = "PAIR_VALUE";

    // The class that MyTargetClassResolver reads the SDK's version from.
    @Override
    public final Class getProviderClass() {
        return MyTargetVersion.class;
    }

    @Override
    public final String getKey() {
        // The key follows getProviderClass, so it is MyTargetVersion's fully qualified name;
        // pointing getProviderClass elsewhere changes the key too.
        return getProviderClass().getName();
    }

    @Override
    public final AdapterTypes.NetworkInfo getPair() {
        // A new NetworkInfo is built on each call.
        return new AdapterTypes.NetworkInfo(PAIR_NAME, PAIR_VALUE);
    }

    @Override
    public final String getTag() {
        return TAG;
    }

    @Override
    public final ScriptBridge wrap(SdkBridge sdkBridge) {
        return new MyTargetClassResolver(TAG, sdkBridge);
    }
}
