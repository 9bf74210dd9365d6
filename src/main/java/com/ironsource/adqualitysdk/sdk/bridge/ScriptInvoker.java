/*
 * Declares one contract for invoking a named operation with a list of arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface ScriptInvoker {
	/**
	 * The return type is Object, so callers must cast the result themselves.
	 */
	Object invoke(String name, List<Object> args, ResultCallback result, HandlerRequest scope);
}
