package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

public final class JsonBridgeFunctions extends BaseCommand {
    public static JSONObject mergeJson(EvalContext handlerContext, List<Object> args) {
        JSONObject target = getArg(args, 0, JSONObject.class);
        JSONObject source = getArg(args, 1, JSONObject.class);
        boolean stripKey;
        // The third argument is optional, and the strip flag defaults to true when it is absent.
        if (args.size() > 2) {
            stripKey = getArg(args, 2, Boolean.class);
        } else {
            stripKey = true;
        }

        handlerContext.getSdkBridge().mergeJsonWithFlag(target, source, stripKey);
        // Always returns null despite the JSONObject return type, so callers see only what merge
        // does to its arguments.
        return null;
    }

    public static JSONObject copyJson(EvalContext handlerContext, List<Object> args) {
        JSONObject source = getArg(args, 0, JSONObject.class);
        boolean stripKey;
        // The trailing strip flag is optional as in mergeJson and defaults to true when only the source
        // is given.
        if (args.size() > 1) {
            stripKey = getArg(args, 1, Boolean.class);
        } else {
            stripKey = true;
        }

        return handlerContext.getSdkBridge().filterJson(source, stripKey);
    }

    public static boolean hasJson(EvalContext handlerContext, List<Object> args) {
        JSONObject json = getArg(args, 0, JSONObject.class);
        return handlerContext.getSdkBridge().isJsonValid(json);
    }

    public static JSONObject getJsonData(EvalContext handlerContext) {
        return handlerContext.getJsonData();
    }
}
