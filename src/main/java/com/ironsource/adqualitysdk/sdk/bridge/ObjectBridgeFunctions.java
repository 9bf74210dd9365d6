/*
 * Bridge functions that build rule wrappers, construct objects through the evaluation context, and
 * resolve values by running a Rule's condition against candidate fields. resolveValue builds on
 * resolveFuture, which hands the rule's provider to the SDK bridge for wrapping in a holder and
 * returns null when no rule is given.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.widget.VideoView;

import java.util.List;

public final class ObjectBridgeFunctions extends BaseCommand {
    /**
     * The list is read from index 0 and the count from index 1, then passed to the RuleBuilder in
     * that order.
     */
    public static Rule.RuleBuilder createWrapper(List<Object> args) {
        List items = getArg(args, 0, List.class);
        int count = getArg(args, 1, Integer.class);
        return new Rule.RuleBuilder(items, count);
    }

    /**
     * Four layouts are accepted: [type, request], [type, request, extra], [type, target, request]
     * and [type, target, request, extra], told apart by whether index 1 is a MethodRequest. With
     * fewer than two args every value stays null. With exactly [type, someObject], where
     * someObject is not a MethodRequest, only type is set.
     */
    public static Object constructObject(EvalContext handlerContext, List<Object> args) {
        Class type = null;
        MethodRequest request = null;
        Object extra = null;
        Object target = null;
        if (args.size() > 1) {
            type = getArg(args, 0, Class.class);
            if (args.get(1) instanceof MethodRequest) {
                request = getArg(args, 1, MethodRequest.class);
                if (args.size() > 2) {
                    extra = getArg(args, 2, Object.class);
                }
            } else if (args.size() > 2) {
                target = getArg(args, 1, Object.class);
                request = getArg(args, 2, MethodRequest.class);
                if (args.size() > 3) {
                    extra = getArg(args, 3, Object.class);
                }
            }
        }

        return handlerContext.construct(type, target, request, extra);
    }

    public final <T> FieldAccessor<T> resolveFuture(final HandlerRequest request, final EvalContext handlerContext, final List<Object> args) {
        Object target = getArg(args, 0, Object.class);
        final Rule rule = getArg(args, 1, Rule.class);
        // Every argument from index 2 on is captured and passed to the rule's condition on each
        // accept call.
        final List<Object> ruleArgs = getArgs(args, 2);
        if (rule != null) {
            // The filter closes over request, handlerContext and ruleArgs, so the condition sees
            // the same call context for every field accessor it checks.
            ResultProvider provider = rule.create(new FieldFilter() {
                @Override
                public final boolean accepts(FieldAccessor accessor) {
                    return rule.getCondition().evaluate(accessor, request, handlerContext, ruleArgs);
                }
            });
            return handlerContext.getSdkBridge().createHolder(target, provider);
        } else {
            return null;
        }
    }

    public final Object resolveValue(HandlerRequest request, EvalContext handlerContext, List<Object> args) {
        FieldAccessor accessor = this.resolveFuture(request, handlerContext, args);
        // A null accessor, which comes from a missing rule, yields null instead of a get() call.
        return accessor != null ? accessor.get() : null;
    }

    public static Object getVideoView(EvalContext handlerContext, List<Object> args) {
        VideoView videoView = getArg(args, 0, VideoView.class);
        return handlerContext.getMediaPlayer(videoView);
    }
}
