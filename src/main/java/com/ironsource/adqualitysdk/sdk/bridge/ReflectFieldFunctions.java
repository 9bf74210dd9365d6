/*
 * Bridge functions that read reflection targets from the argument list and pick a lookup on the
 * SDK bridge by checking whether the first argument is a Class or an instance. Lookups by class
 * use a MethodRequest, a field type or a field name, and lookups by instance use a field type or a
 * superclass flag. getFieldFilter supplies the request builder that callers use to make those
 * MethodRequest arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ReflectFieldFunctions extends BaseCommand {
    public static Field getField(EvalContext handlerContext, List<Object> args) {
        Class type = getArg(args, 0, Class.class);
        MethodRequest request = getArg(args, 1, MethodRequest.class);
        return handlerContext.getSdkBridge().findFieldWithRequest(type, request);
    }

    /**
     * With a Class first, a MethodRequest must follow. A lone Class falls through to the empty
     * list. With an instance first, for example [obj], the flag defaults to false and only the
     * bridge's getFields result is listed.
     */
    public static List<Field> getFields(EvalContext handlerContext, List<Object> args) {
        boolean withSuperclasses;
        if (args.get(0) instanceof Class) {
            if (args.size() > 1) {
                Class type = getArg(args, 0, Class.class);
                MethodRequest request = getArg(args, 1, MethodRequest.class);
                return handlerContext.getSdkBridge().findFieldsWithRequest(type, request);
            }
        } else {
            Object target = getArg(args, 0, Object.class);
            // The optional Boolean passed to getFields defaults to false.
            if (args.size() > 1) {
                withSuperclasses = getArg(args, 1, Boolean.class);
            } else {
                withSuperclasses = false;
            }

            Field[] fields = handlerContext.getSdkBridge().getFields(target, withSuperclasses);
            if (fields != null) {
                // Arrays.asList returns a fixed-size view, so callers cannot add to or remove from
                // this list.
                return Arrays.asList(fields);
            }
        }

        // An empty ArrayList is returned instead of null for both the lone Class case and a null
        // field array.
        return new ArrayList<>();
    }

    /**
     * Three routes: [Class, Class] finds by field type, [Class, MethodRequest] uses the request,
     * and [instance, Class] finds by field type on the object.
     */
    public static Field findField(EvalContext handlerContext, List<Object> args) {
        if (args.get(0) instanceof Class) {
            Class type = getArg(args, 0, Class.class);
            if (args.get(1) instanceof Class) {
                Class fieldType = getArg(args, 1, Class.class);
                return handlerContext.getSdkBridge().findFieldByType(type, fieldType);
            } else {
                MethodRequest request = getArg(args, 1, MethodRequest.class);
                return handlerContext.getSdkBridge().findFieldWithRequest(type, request);
            }
        } else {
            Object target = getArg(args, 0, Object.class);
            Class fieldType = getArg(args, 1, Class.class);
            return handlerContext.getSdkBridge().findFieldByInstance(target, fieldType);
        }
    }

    public static Field getDeclaredField(EvalContext handlerContext, List<Object> args) {
        Class type = getArg(args, 0, Class.class);
        String name = getArg(args, 1, String.class);
        return handlerContext.getSdkBridge().getField(type, name);
    }

    public static MethodRequest.MethodRequestBuilder getFieldFilter(EvalContext handlerContext) {
        return handlerContext.getSdkBridge().newRequestBuilder();
    }
}
