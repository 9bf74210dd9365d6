package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.List;

public final class ViewFunctions extends BaseCommand {

    public static WebView getWebView(EvalContext handlerContext, List<Object> list) {
        return handlerContext.getViewHelper().createWebView(getArg(list, 0, Activity.class),
                getArg(list, 1, Integer.class).intValue(), getArg(list, 2, String.class));
    }

    public static boolean isViewAttached(EvalContext handlerContext, List<Object> list) {
        return handlerContext.getViewHelper().isViewVisible(getArg(list, 0, View.class));
    }

    public static <E extends View> E findViewOfClass(EvalContext handlerContext,
                                                     List<Object> list) {
        return (E) handlerContext.getViewHelper().findViewOfType(getArg(list, 0, View.class), getArg(list, 1, Class.class),
                getArg(list, 2, Boolean.class).booleanValue());
    }

    public static View getActivityView(EvalContext handlerContext, List<Object> list) {
        return handlerContext.getViewHelper().findView(getArg(list, 0, Activity.class));
    }
}
