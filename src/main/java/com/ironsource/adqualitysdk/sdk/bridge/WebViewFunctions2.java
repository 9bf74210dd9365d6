package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.List;

public final class WebViewFunctions2 extends BaseCommand {

    public static WebView getWebView(HandlerContext handlerContext, List<Object> list) {
        return handlerContext.getViewHelper().getWebView(getArg(list, 0, Activity.class),
                getArg(list, 1, Integer.class).intValue(), getArg(list, 2, String.class));
    }

    public static boolean isViewAttached(HandlerContext handlerContext, List<Object> list) {
        return handlerContext.getViewHelper().isViewAttached(getArg(list, 0, View.class));
    }

    public static <E extends View> E findViewOfClass(HandlerContext handlerContext,
                                                     List<Object> list) {
        return (E) handlerContext.getViewHelper().findViewOfClass(getArg(list, 0, View.class), getArg(list, 1, Class.class),
                getArg(list, 2, Boolean.class).booleanValue());
    }

    public static View getActivityView(HandlerContext handlerContext, List<Object> list) {
        return handlerContext.getViewHelper().getActivityView(getArg(list, 0, Activity.class));
    }
}
