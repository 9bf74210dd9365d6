/*
 * Interface whose arguments arrive as one list and whose result is a plain Object, so callers cast
 * it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * A script function handed to Java code as a value; calling it runs the function with the given
 * arguments and returns its result.
 */
public interface ScriptFunction {
    Object call(List<Object> args);
}
