/*
 * Bridge functions that take strings, lists and JSON values from the argument list and pass them
 * to the SDK bridge's string helpers. Many of them turn a List argument into a new JSONArray
 * first, so the bridge receives its path or pattern data as JSON. readValue and findStrings pick
 * among bridge calls based on the runtime type of their arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StringBridgeFunctions extends BaseCommand {
    /**
     * Routes on argument types: [Class, String] goes to decodeClassName, [instance, List or
     * JSONArray] goes to buildObjectString with a path, and [instance, String] goes to
     * decodeObjectName.
     */
    public static String readValue(EvalContext handlerContext, List<Object> args) {
        String fieldName;
        if (args.get(0) instanceof Class) {
            Class type = getArg(args, 0, Class.class);
            String name = getArg(args, 1, String.class);
            return handlerContext.getSdkBridge().decodeClassName(type, name);
        } else {
            Object target = getArg(args, 0, Object.class);
            // List is tested before JSONArray. A List is wrapped in a new JSONArray, so both path
            // forms reach buildObjectString the same way.
            if (args.get(1) instanceof List) {
                JSONArray path = new JSONArray(getArg(args, 1, List.class));
                return handlerContext.getSdkBridge().buildObjectString(target, path);
            } else if (args.get(1) instanceof JSONArray) {
                JSONArray path = getArg(args, 1, JSONArray.class);
                return handlerContext.getSdkBridge().buildObjectString(target, path);
            } else {
                // Any second argument that is neither a List nor a JSONArray is read as a String
                // field name here.
                fieldName = getArg(args, 1, String.class);
                return handlerContext.getSdkBridge().decodeObjectName(target, fieldName);
            }
        }
    }

    /**
     * The single String at index 0 is passed to encodeKey, and its result is returned as is.
     */
    public static String readString(EvalContext handlerContext, List<Object> args) {
        String value = getArg(args, 0, String.class);
        return handlerContext.getSdkBridge().encodeKey(value);
    }

    public static String concatStrings(EvalContext handlerContext, List<Object> args) {
        String first = getArg(args, 0, String.class);
        String second = getArg(args, 1, String.class);
        return handlerContext.getSdkBridge().decodeString(first, second);
    }

    public static List<String> splitStrings(EvalContext handlerContext, List<Object> args) {
        String first = getArg(args, 0, String.class);
        String second = getArg(args, 1, String.class);
        return handlerContext.getSdkBridge().splitStrings(first, second);
    }

    /**
     * The int result comes straight from compareStrings on the two strings at indexes 0 and 1.
     */
    public static int indexOfString(EvalContext handlerContext, List<Object> args) {
        String first = getArg(args, 0, String.class);
        String second = getArg(args, 1, String.class);
        return handlerContext.getSdkBridge().compareStrings(first, second);
    }

    public static List<String> getSubList(EvalContext handlerContext, List<Object> args) {
        // Index 0 is the target object, index 1 the list and index 2 the depth, and all three are
        // passed to collectStrings in that order.
        Object target = getArg(args, 0, Object.class);
        List packages = getArg(args, 1, List.class);
        // The Integer is unboxed to int, so a null depth throws NullPointerException before
        // collectStrings runs.
        int depth = getArg(args, 2, Integer.class);
        return handlerContext.getSdkBridge().collectStrings(target, packages, depth);
    }

    /**
     * A String at index 1 goes to splitString. Any other second argument is read as a List and
     * wrapped in a JSONArray for buildStringList.
     */
    public static List<String> findStrings(EvalContext handlerContext, List<Object> args) {
        String source = getArg(args, 0, String.class);
        JSONArray patterns;
        if (args.get(1) instanceof String) {
            String pattern = getArg(args, 1, String.class);
            return handlerContext.getSdkBridge().splitString(source, pattern);
        } else {
            patterns = new JSONArray(getArg(args, 1, List.class));
            return handlerContext.getSdkBridge().buildStringList(source, patterns);
        }
    }

    public static String applyJsonArray(EvalContext handlerContext, List<Object> args) {
        String source = getArg(args, 0, String.class);
        // The List at index 1 becomes a new JSONArray. For example, ["a","b"] reaches formatString
        // as the JSON array ["a","b"].
        JSONArray array = new JSONArray(getArg(args, 1, List.class));
        return handlerContext.getSdkBridge().formatString(source, array);
    }

    public static boolean hasJsonArray(EvalContext handlerContext, List<Object> args) {
        String source = getArg(args, 0, String.class);
        JSONArray array = new JSONArray(getArg(args, 1, List.class));
        return handlerContext.getSdkBridge().matchesArray(source, array);
    }

    /**
     * The List path is wrapped in a JSONArray before buildJsonString walks it over the source
     * object.
     */
    public static String extractJson(EvalContext handlerContext, List<Object> args) {
        JSONObject source = getArg(args, 0, JSONObject.class);
        JSONArray path = new JSONArray(getArg(args, 1, List.class));
        return handlerContext.getSdkBridge().buildJsonString(source, path);
    }

    /**
     * The List path is wrapped the same way as in extractJson, but the source here is a String and
     * goes to buildString.
     */
    public static String extractString(EvalContext handlerContext, List<Object> args) {
        String source = getArg(args, 0, String.class);
        JSONArray path = new JSONArray(getArg(args, 1, List.class));
        return handlerContext.getSdkBridge().buildString(source, path);
    }
}
