/*
 * Bridge functions that look up methods either by Class or by instance, depending on the type of
 * the first argument, and that supply a MethodCall builder for making the filters they take.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.List;

public final class ReflectMethodFunctions extends BaseCommand {
    public static Method getMethod(EvalContext handlerContext, List<Object> args) {
        MethodCall call = getArg(args, 1, MethodCall.class);
        // The MethodCall at index 1 is read before the branch. A Class at index 0 goes to a class
        // lookup, and any other object goes to the instance lookup.
        return args.get(0) instanceof Class ? handlerContext.getSdkBridge().findMethod(getArg(args, 0, Class.class), call) : handlerContext.getSdkBridge().findMethodOnInstance(getArg(args, 0, Object.class), call);
    }

    public static List<Method> getMethods(EvalContext handlerContext, List<Object> args) {
        MethodCall call = getArg(args, 1, MethodCall.class);
        return args.get(0) instanceof Class ? handlerContext.getSdkBridge().findMethodList(getArg(args, 0, Class.class), call) : handlerContext.getSdkBridge().findMethods(getArg(args, 0, Object.class), call);
    }

    public static MethodCall.Builder getMethodFilter(EvalContext handlerContext) {
        return handlerContext.getSdkBridge().newMethodBuilder();
    }
}
