/*
 * Fills ScriptBridge's hooks with empty answers, so a subclass needs nothing but a constructor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

// The script bridge of a network whose SDK the code names no member of for scripts: no version call, no
// SDK class by name (unknown names give null), and only ScriptBridge's built-in handlers, added by
// registerHandlers(). Its subclasses only name the network.
abstract class PlainScriptBridge extends ScriptBridge {

    PlainScriptBridge(String tag, SdkBridge sdkBridge) {
        super(tag, sdkBridge);
    }

    @Override
    public String getDefaultName() {
        return null;
    }

    @Override
    Class loadClassInternal(String name) {
        return null;
    }

    @Override
    Map<String, MethodHandler> createHandlers() {
        // A new empty map on each call, so no two bridges share one handler map.
        return new HashMap<>();
    }
}
