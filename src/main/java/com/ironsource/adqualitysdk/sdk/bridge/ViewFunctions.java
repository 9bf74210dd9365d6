/*
 * Script commands over views. Each reads its arguments by position with getArg and forwards them
 * to the view helper of the evaluation context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.List;

public final class ViewFunctions extends BaseCommand {

    public static WebView getWebView(EvalContext handlerContext, List<Object> args) {
        return handlerContext.getViewHelper().findWebView(getArg(args, 0, Activity.class),
                getArg(args, 1, Integer.class).intValue(), getArg(args, 2, String.class));
    }

    public static boolean isViewAttached(EvalContext handlerContext, List<Object> args) {
        return handlerContext.getViewHelper().isViewVisible(getArg(args, 0, View.class));
    }

    public static <E extends View> E findViewOfClass(EvalContext handlerContext,
                                                     List<Object> args) {
        // Argument 2 says whether the start view itself may match. The cast to E is unchecked, so
        // a wrong E fails where the caller uses the result.
        return (E) handlerContext.getViewHelper().findViewOfType(getArg(args, 0, View.class), getArg(args, 1, Class.class),
                getArg(args, 2, Boolean.class).booleanValue());
    }

    public static View getActivityView(EvalContext handlerContext, List<Object> args) {
        return handlerContext.getViewHelper().findView(getArg(args, 0, Activity.class));
    }
}
