/*
 * Wraps an app's WebViewClient so that a second, hook client sees each overridden WebView callback
 * before the app's client does. Each callback calls the hook inside a try block and sends any
 * Throwable to ErrorLog.log with a decoded tag and message. It then passes the same arguments to
 * the delegate when one is set, or to the inherited WebViewClient behaviour when it is null. Hook
 * results are discarded except in the two URL-override paths, where a true answer ends the call
 * with true and is also passed to a nested wrapper of this class. invoke exposes the delegate and
 * the hook by method name, and two lock-guarded decoders rebuild the strings used for those names
 * and for log text. Two static counters, shared by all instances, are advanced on most calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.http.SslError;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.util.List;

/**
 * Forwards {@link WebViewClient} calls to our hook client, whose failures are logged, and then to
 * the app's own client (the delegate) or the default implementation; a navigation the hook takes
 * goes no further.
 */
public class DelegatingWebViewClient extends WebViewClient implements ScriptInvoker, WebViewClientHolder {
    
    /**
     * The app's own client, which gets each callback after the hook. When it is null, every
     * callback falls back to the WebViewClient default. Exceptions it throws are not caught
     * anywhere in this class.
     */
    private WebViewClient delegate;
    /**
     * Called first on every callback, always inside a try block. A throwing hook, or a null one,
     * therefore produces a logged error rather than stopping the event. invoke returns this same
     * reference for its second name.
     */
    private WebViewClient hookClient;
    /**
     * Static, so it is shared by every instance rather than per WebView. It and stateIndex are
     * rewritten modulo 128 on most calls, so each holds 0 to 127 after an update.
     */
    private static int callCounter = 0;

    /**
     * Paired with callCounter. Each method reads one counter, adds a constant and stores the
     * remainder in the other.
     */
    private static int stateIndex = 1;

    /**
     * Neither argument is checked. The delegate may be null and selects the fallback to super. The
     * hook is expected to be set, since every callback calls it first.
     */
    public DelegatingWebViewClient(WebViewClient delegate, WebViewClient hookClient) {
        this.delegate = delegate;
        this.hookClient = hookClient;
    }

    /**
     * Returns the stored delegate, which may be null. invoke reaches it through the first method
     * name it recognises.
     */
    @Override
    public final WebViewClient getDelegate() {
        int counter = callCounter + 105;
        stateIndex = counter % 128;
        WebViewClient client;
        if ((counter % 2 == 0 ? 76 : 33) != 76) {
            client = this.delegate;
        } else {
            client = this.delegate;
            try {
                int fault = 25 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = stateIndex + 77;
        callCounter = next % 128;
        if ((next % 2 != 0 ? 9 : 54) != 9) {
            return client;
        }
        try {
            ((DelegatingWebViewClient) null).baseHashCode();
            return client;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Looks up a client by method name. The hash comparison screens the name before the equals
     * check against a decoded name. Index 0 returns the delegate, index 1 returns the hook, and
     * anything else returns null. Only methodName is read, so a null methodName fails at hashCode
     * with a NullPointerException.
     */
    @Override
    public final Object invoke(String methodName, List<Object> parameters, ResultCallback callback, HandlerRequest registry) {
        int index = -1;
        int hashCode = methodName.hashCode();
        // A name whose hash matches but whose text differs from the decoded name leaves index at
        // -1. The hash check alone never selects a client.
        if (hashCode != 368095040) {
            if (hashCode == 381550901
                    && (methodName.equals(decodeBlocks("",
                    23 - View.resolveSizeAndState(0, 0, 0)).intern()) ? 0 : 1) != 1) {
                int counter = stateIndex + 75;
                callCounter = counter % 128;
                int parity = counter % 2;
                int next = callCounter + 109;
                stateIndex = next % 128;
                int nextParity = next % 2;
                index = 0;
            }
        } else if (methodName.equals(decodeXor("",
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 1).intern())) {
            index = 1;
        }
        // index is still -1 when neither name matched, and that case falls through to the null
        // return.
        if (index != 0) {
            if (index != 1) {
                return null;
            }
            return this.getHookClient();
        }
        return this.getDelegate();
    }

    /**
     * Gives invoke the hook client. The result is null only if the constructor was given a null
     * hook.
     */
    private Object getHookClient() {
        int counter = stateIndex + 31;
        callCounter = counter % 128;
        int parity = counter % 2;
        WebViewClient client = this.hookClient;
        int next = callCounter + 41;
        stateIndex = next % 128;
        if ((next % 2 == 0 ? 14 : 71) != 71) {
            try {
                int length = ((Object[]) null).length;
                return client;
            } catch (Throwable e) {
                throw e;
            }
        }
        return client;
    }

    /**
     * True only when a delegate exists and its runtime class is something other than WebViewClient
     * itself. For example, an anonymous subclass of WebViewClient gives true, while new
     * WebViewClient() gives false. In the false case overrideUrlLoading calls super instead of
     * that plain delegate.
     */
    private boolean hasCustomDelegate() {
        int counter = callCounter + 15;
        stateIndex = counter % 128;
        int parity = counter % 2;
        if ((this.delegate != null ? 0 : 1) == 0) {
            int next = stateIndex + 59;
            callCounter = next % 128;
            if ((next % 2 != 0 ? 3 : 74) != 3) {
                if (this.delegate.getClass().equals(WebViewClient.class)) {
                    return false;
                }
            } else {
                boolean plainClient = this.delegate.getClass().equals(WebViewClient.class);
                try {
                    int fault = 83 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (plainClient) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Hands the string-URL form of the callback to overrideUrlLoading and returns its boolean
     * unchanged.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        int counter = stateIndex + 5;
        callCounter = counter % 128;
        boolean handled = (counter % 2 != 0 ? 1 : 0) != 1
                ? this.overrideUrlLoading(view, url, false)
                : this.overrideUrlLoading(view, url, true);
        int next = stateIndex + 89;
        callCounter = next % 128;
        int parity = next % 2;
        return handled;
    }

    /**
     * The hook answers first. A true answer, or any answer when avoidLooping is set, notifies a
     * nested DelegatingWebViewClient and returns true without asking this delegate. A false answer
     * with avoidLooping clear leaves through the fallback label and reaches the delegate. A
     * Throwable from the hook or from the nested call is logged and also ends on the delegate
     * path.
     */
    private boolean overrideUrlLoading(WebView view, String url, boolean avoidLooping) {
        int counter = stateIndex + 97;
        callCounter = counter % 128;
        int branch = counter % 2 != 0 ? 48 : 59;
        fallback: {
            try {
                handled: {
                    if (branch != 48) {
                        if ((!this.hookClient.shouldOverrideUrlLoading(view, url) ? 63 : 75) != 63) {
                            break handled;
                        }
                    } else {
                        boolean hookHandled = this.hookClient.shouldOverrideUrlLoading(view, url);
                        int fault = 84 / 0;
                        if (hookHandled) {
                            break handled;
                        }
                    }
                    // With avoidLooping false, break fallback skips both the nested notice and the
                    // true return. With it true, control falls out of the handled block as if the
                    // hook had said yes.
                    if ((avoidLooping ? 31 : 92) == 92) {
                        break fallback;
                    }
                }
                // A nested wrapper is notified as well, without falling back to its own delegate.
                if ((this.delegate instanceof DelegatingWebViewClient ? 53 : 99) != 99) {
                    ((DelegatingWebViewClient) this.delegate).overrideUrlLoading(view, url, true);
                }
                // Reached after a true hook answer or when avoidLooping is set. The nested
                // wrapper's own return value is ignored, so this level's true stands.
                return true;
            } catch (Throwable e) {
                // The exception is logged and not rethrown. Execution continues after the fallback
                // block, so the delegate or super still gets the URL.
                ErrorLog.log(decodeXor("",
                        1 - TextUtils.getOffsetAfter("", 0)).intern(),
                        decodeXor("",
                        (KeyEvent.getMaxKeyCode() >> 16) + 1).intern(), e, false);
            }
        }
        // This variant checks hasCustomDelegate, not just null. A delegate whose class is exactly
        // WebViewClient is therefore skipped in favour of super, unlike in overrideRequestLoading.
        if (this.hasCustomDelegate()) {
            int next = stateIndex + 71;
            callCounter = next % 128;
            boolean delegateHandled;
            if ((next % 2 != 0 ? 26 : 36) != 26) {
                delegateHandled = this.delegate.shouldOverrideUrlLoading(view, url);
            } else {
                delegateHandled = this.delegate.shouldOverrideUrlLoading(view, url);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return delegateHandled;
        }
        // No custom delegate exists, so the inherited WebViewClient implementation gives the
        // answer.
        return super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * Passes avoidLooping as false. A false hook answer therefore ends at the delegate or super,
     * possibly after a logged error.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        int counter = callCounter + 115;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {}
        boolean handled = this.overrideRequestLoading(view, request, false);
        int next = callCounter + 49;
        stateIndex = next % 128;
        int parity = next % 2;
        return handled;
    }

    /**
     * Request-based counterpart of overrideUrlLoading, built from labelled blocks. Leaving handled
     * means notifying a nested wrapper and returning true. Leaving failed means logging the
     * Throwable stored in failure. Leaving fallback means handing the request to the delegate or
     * super. A true hook answer, or avoidLooping, selects handled; a false answer with
     * avoidLooping clear goes straight to fallback.
     */
    private boolean overrideRequestLoading(WebView view, WebResourceRequest request, boolean avoidLooping) {
        fallback: {
            // Every break failed follows an assignment to failure, so it is always set when the
            // logging step runs.
            Throwable failure;
            failed: {
                handled: {
                    try {
                        // A true answer skips the avoidLooping check and goes directly to the
                        // nested-wrapper step.
                        if (this.hookClient.shouldOverrideUrlLoading(view, request)) {
                            break handled;
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    int counter = callCounter + 65;
                    stateIndex = counter % 128;
                    if ((counter % 2 == 0 ? 1 : 0) != 0) {
                        try {
                            int fault = 17 / 0;
                            if (avoidLooping) {
                                break handled;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    } else if ((avoidLooping ? 0 : 1) != 1) {
                        break handled;
                    }
                    int next = stateIndex + 11;
                    callCounter = next % 128;
                    int parity = next % 2;
                    break fallback;
                }
                // notNested is left early when the delegate is not a DelegatingWebViewClient. Only
                // a wrapper is told, and it is passed avoidLooping true so it returns true without
                // consulting its own delegate.
                notNested: {
                    try {
                        if ((this.delegate instanceof DelegatingWebViewClient ? 94 : 14) == 14) {
                            break notNested;
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    int counter = callCounter + 29;
                    stateIndex = counter % 128;
                    int parity = counter % 2;
                    try {
                        ((DelegatingWebViewClient) this.delegate).overrideRequestLoading(view, request, true);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                try {
                    return true;
                } catch (Throwable e) {
                    failure = e;
                }
            }
            // Runs only after an exception has been caught. After logging, control continues to
            // the delegate check below.
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            ErrorLog.log(decodeXor("",
                    1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern(),
                    decodeBlocks("",
                    (ViewConfiguration.getEdgeSlop() >> 16) + 54).intern(), failure, false);
        }
        // Only null is tested here, so a delegate that is a plain WebViewClient is still called on
        // this path.
        if ((this.delegate != null ? 1 : 0) != 0) {
            return this.delegate.shouldOverrideUrlLoading(view, request);
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    /**
     * The hook is notified before the app's client, so it sees the page start even if the delegate
     * later throws. A hook failure is logged and does not keep the event from reaching the
     * delegate or super.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        hookCall: {
            try {
                this.hookClient.onPageStarted(view, url, favicon);
            } catch (Throwable e) {
                String tag = decodeXor("",
                        1 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern();
                float maxVolume = AudioTrack.getMaxVolume();
                ErrorLog.log(tag,
                        decodeBlocks("",
                        35 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern(), e, false);
                break hookCall;
            }
            int counter = callCounter + 99;
            stateIndex = counter % 128;
            int parity = counter % 2;
        }
        if ((this.delegate != null ? 85 : 20) != 85) {
            super.onPageStarted(view, url, favicon);
            return;
        }
        int counter = stateIndex + 25;
        callCounter = counter % 128;
        int parity = counter % 2;
        this.delegate.onPageStarted(view, url, favicon);
    }

    /**
     * Same order as onPageStarted: the hook first with failures logged, then exactly one of the
     * delegate or super.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        int counter = stateIndex + 61;
        callCounter = counter % 128;
        int parity = counter % 2;
        hookCall: {
            try {
                this.hookClient.onPageFinished(view, url);
            } catch (Throwable e) {
                ErrorLog.log(decodeXor("",
                        -ImageFormat.getBitsPerPixel(0)).intern(),
                        decodeBlocks("",
                        34 - TextUtils.indexOf("", '0')).intern(), e, false);
                break hookCall;
            }
            int next = callCounter + 13;
            stateIndex = next % 128;
            int nextParity = next % 2;
        }
        if ((this.delegate != null ? 56 : 25) != 56) {
            super.onPageFinished(view, url);
            return;
        }
        int next = callCounter + 107;
        stateIndex = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            this.delegate.onPageFinished(view, url);
        } else {
            this.delegate.onPageFinished(view, url);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Runs for each resource the page loads. The hook and then the delegate or super receive the
     * same URL, and a hook exception never blocks the second call.
     */
    @Override
    public void onLoadResource(WebView view, String url) {
        hookCall: {
            try {
                this.hookClient.onLoadResource(view, url);
            } catch (Throwable e) {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                ErrorLog.log(decodeXor("",
                        -(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern(),
                        decodeXor("",
                        1 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), e, false);
                break hookCall;
            }
            int counter = stateIndex + 89;
            callCounter = counter % 128;
            int parity = counter % 2;
        }
        if ((this.delegate != null ? 0 : 1) != 1) {
            int counter = callCounter + 65;
            stateIndex = counter % 128;
            if ((counter % 2 == 0 ? 39 : 5) != 39) {
                this.delegate.onLoadResource(view, url);
            } else {
                this.delegate.onLoadResource(view, url);
                try {
                    int fault = 56 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        super.onLoadResource(view, url);
    }

    /**
     * The hook's WebResourceResponse is discarded, so the hook can observe a request but cannot
     * supply content. The returned response comes from the delegate when set, otherwise from
     * super.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        int counter = stateIndex + 47;
        callCounter = counter % 128;
        int parity = counter % 2;
        try {
            this.hookClient.shouldInterceptRequest(view, url);
        } catch (Throwable e) {
            ErrorLog.log(decodeXor("",
                    1 - View.MeasureSpec.getMode(0)).intern(),
                    decodeBlocks("",
                    42 - android.os.Process.getGidForName("")).intern(), e, false);
        }
        if ((this.delegate == null ? 0 : 1) != 0) {
            int next = stateIndex + 95;
            callCounter = next % 128;
            int nextParity = next % 2;
            return this.delegate.shouldInterceptRequest(view, url);
        }
        // With no delegate, the response is whatever the inherited implementation returns.
        WebResourceResponse response = super.shouldInterceptRequest(view, url);
        int next = callCounter + 33;
        stateIndex = next % 128;
        int nextParity = next % 2;
        return response;
    }

    /**
     * Request-based variant with the same rule: only the delegate's or super's response is
     * returned. An exception thrown by the delegate propagates to the caller.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        try {
            this.hookClient.shouldInterceptRequest(view, request);
        } catch (Throwable e) {
            ErrorLog.log(decodeXor("",
                    -(byte) KeyEvent.getModifierMetaStateMask()).intern(),
                    decodeBlocks("",
                    43 - KeyEvent.normalizeMetaState(0)).intern(), e, false);
        }
        if ((this.delegate != null ? 10 : 15) != 10) {
            WebResourceResponse response = super.shouldInterceptRequest(view, request);
            int counter = stateIndex + 101;
            callCounter = counter % 128;
            if ((counter % 2 != 0 ? 49 : 18) != 18) {
                try {
                    int length = ((Object[]) null).length;
                    return response;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return response;
        }
        int counter = callCounter + 77;
        stateIndex = counter % 128;
        if (counter % 2 == 0) {
            WebResourceResponse response = this.delegate.shouldInterceptRequest(view, request);
            try {
                int length = ((Object[]) null).length;
                return response;
            } catch (Throwable e) {
                throw e;
            }
        }
        return this.delegate.shouldInterceptRequest(view, request);
    }

    /**
     * The hook and then the delegate or super receive the same cancelMsg and continueMsg objects.
     */
    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        hookCall: {
            try {
                this.hookClient.onTooManyRedirects(view, cancelMsg, continueMsg);
            } catch (Throwable e) {
                ErrorLog.log(decodeXor("",
                        Color.argb(0, 0, 0, 0) + 1).intern(),
                        decodeXor("",
                        1 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), e, false);
                break hookCall;
            }
            int counter = callCounter + 111;
            stateIndex = counter % 128;
            int parity = counter % 2;
        }
        if ((this.delegate != null ? 1 : 0) != 1) {
            super.onTooManyRedirects(view, cancelMsg, continueMsg);
            return;
        }
        int counter = callCounter + 119;
        stateIndex = counter % 128;
        int parity = counter % 2;
        this.delegate.onTooManyRedirects(view, cancelMsg, continueMsg);
    }

    /**
     * Error callback that takes an integer code. The hook is told first, any failure there is
     * logged, and then the delegate or super gets the same code, description and URL.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        int counter = callCounter + 93;
        stateIndex = counter % 128;
        int parity = counter % 2;
        try {
            this.hookClient.onReceivedError(view, errorCode, description, failingUrl);
        } catch (Throwable e) {
            ErrorLog.log(decodeXor("",
                    -TextUtils.indexOf("", '0')).intern(),
                    decodeBlocks("",
                    TextUtils.indexOf("", '0', 0) + 37).intern(), e, false);
        }
        if ((this.delegate != null ? 68 : 15) != 68) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            return;
        }
        this.delegate.onReceivedError(view, errorCode, description, failingUrl);
        int next = callCounter + 1;
        stateIndex = next % 128;
        int nextParity = next % 2;
    }

    /**
     * The dontResend and resend messages are passed unchanged, first to the hook, then to the
     * delegate or super.
     */
    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        int counter = callCounter + 103;
        stateIndex = counter % 128;
        int parity = counter % 2;
        try {
            if (parity == 0) {
                this.hookClient.onFormResubmission(view, dontResend, resend);
                ((DelegatingWebViewClient) null).baseHashCode();
            } else {
                this.hookClient.onFormResubmission(view, dontResend, resend);
            }
        } catch (Throwable e) {
            ErrorLog.log(decodeXor("",
                    1 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(),
                    decodeBlocks("",
                    38 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), e, false);
        }
        if ((this.delegate != null ? 52 : 9) != 52) {
            super.onFormResubmission(view, dontResend, resend);
            int next = callCounter + 81;
            stateIndex = next % 128;
            if ((next % 2 == 0 ? 50 : 40) != 50) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = stateIndex + 45;
        callCounter = next % 128;
        int nextParity = next % 2;
        this.delegate.onFormResubmission(view, dontResend, resend);
        int last = stateIndex + 103;
        callCounter = last % 128;
        if ((last % 2 == 0 ? 86 : 6) != 86) {
            try {
                int fault = 7 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Forwards history updates with isReload unchanged. A hook failure is logged, and the update
     * still reaches the delegate or super.
     */
    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        int counter = stateIndex + 35;
        callCounter = counter % 128;
        int parity = counter % 2;
        int odd = parity != 0 ? 1 : 0;
        try {
            if (odd != 1) {
                this.hookClient.doUpdateVisitedHistory(view, url, isReload);
            } else {
                this.hookClient.doUpdateVisitedHistory(view, url, isReload);
                ((DelegatingWebViewClient) null).baseHashCode();
            }
        } catch (Throwable e) {
            ErrorLog.log(decodeXor("",
                    (ViewConfiguration.getEdgeSlop() >> 16) + 1).intern(),
                    decodeXor("",
                    1 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), e, false);
        }
        if ((this.delegate == null ? 1 : 0) != 0) {
            super.doUpdateVisitedHistory(view, url, isReload);
            return;
        }
        int next = callCounter + 35;
        stateIndex = next % 128;
        int nextParity = next % 2;
        this.delegate.doUpdateVisitedHistory(view, url, isReload);
    }

    /**
     * The same SslErrorHandler goes to the hook and then to the delegate or super, so both act on
     * one handler. With no delegate, the WebViewClient default runs, and that default cancels the
     * load.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        try {
            this.hookClient.onReceivedSslError(view, handler, error);
        } catch (Throwable e) {
            ErrorLog.log(decodeXor("",
                    TextUtils.indexOf("", "", 0, 0) + 1).intern(),
                    decodeBlocks("",
                    -16777177 - Color.rgb(0, 0, 0)).intern(), e, false);
        }
        if ((this.delegate != null ? 1 : 0) != 1) {
            super.onReceivedSslError(view, handler, error);
            int counter = callCounter + 119;
            stateIndex = counter % 128;
            int parity = counter % 2;
            return;
        }
        int counter = callCounter + 43;
        stateIndex = counter % 128;
        if ((counter % 2 == 0 ? 24 : 35) != 35) {
            this.delegate.onReceivedSslError(view, handler, error);
            try {
                int fault = 38 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.delegate.onReceivedSslError(view, handler, error);
        }
        int next = stateIndex + 89;
        callCounter = next % 128;
        int nextParity = next % 2;
    }

    /**
     * The same ClientCertRequest object is handed to the hook, then to the delegate when it is
     * non-null, else to super.
     */
    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        hookCall: {
            try {
                this.hookClient.onReceivedClientCertRequest(view, request);
            } catch (Throwable e) {
                ErrorLog.log(decodeXor("",
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 1).intern(),
                        decodeBlocks("",
                        View.MeasureSpec.getSize(0) + 48).intern(), e, false);
                break hookCall;
            }
            int counter = stateIndex + 41;
            callCounter = counter % 128;
            int parity = counter % 2;
        }
        if ((this.delegate != null ? 46 : 96) != 96) {
            this.delegate.onReceivedClientCertRequest(view, request);
            int counter = stateIndex + 53;
            callCounter = counter % 128;
            int parity = counter % 2;
            return;
        }
        super.onReceivedClientCertRequest(view, request);
    }

    /**
     * As with the SSL case, one HttpAuthHandler is shared by the hook and the app's client, with
     * the host and realm passed unchanged.
     */
    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        int counter = stateIndex + 63;
        callCounter = counter % 128;
        int parity = counter % 2;
        try {
            this.hookClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        } catch (Throwable e) {
            ErrorLog.log(decodeXor("",
                    1 - Color.alpha(0)).intern(),
                    decodeXor("",
                    Gravity.getAbsoluteGravity(0, 0) + 1).intern(), e, false);
        }
        if (this.delegate != null) {
            int next = stateIndex + 9;
            callCounter = next % 128;
            if ((next % 2 != 0 ? 93 : 51) != 51) {
                this.delegate.onReceivedHttpAuthRequest(view, handler, host, realm);
                try {
                    int fault = 13 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                this.delegate.onReceivedHttpAuthRequest(view, handler, host, realm);
            }
            int last = callCounter + 111;
            stateIndex = last % 128;
            if ((last % 2 == 0 ? 45 : 38) != 45) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    /**
     * The hook's boolean is ignored. Only the delegate, or super when the delegate is null,
     * decides whether the WebView leaves the key event alone.
     */
    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        int counter = callCounter + 33;
        stateIndex = counter % 128;
        int parity = counter % 2;
        hookCall: {
            try {
                this.hookClient.shouldOverrideKeyEvent(view, event);
            } catch (Throwable e) {
                String tag = decodeXor("",
                        1 - (ViewConfiguration.getTapTimeout() >> 16)).intern();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ErrorLog.log(tag,
                        decodeXor("",
                        globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1).intern(), e, false);
                break hookCall;
            }
            int next = stateIndex + 73;
            callCounter = next % 128;
            int nextParity = next % 2;
        }
        if ((this.delegate != null ? 1 : 0) != 1) {
            return super.shouldOverrideKeyEvent(view, event);
        }
        return this.delegate.shouldOverrideKeyEvent(view, event);
    }

    /**
     * The key event goes to the hook, then to the delegate or super. Hook exceptions are logged
     * and swallowed; delegate exceptions are not.
     */
    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        int counter = stateIndex + 75;
        callCounter = counter % 128;
        int parity = counter % 2;
        try {
            this.hookClient.onUnhandledKeyEvent(view, event);
        } catch (Throwable e) {
            ErrorLog.log(decodeXor("",
                    1 - View.resolveSizeAndState(0, 0, 0)).intern(),
                    decodeXor("",
                    -(byte) KeyEvent.getModifierMetaStateMask()).intern(), e, false);
        }
        if ((this.delegate != null ? 1 : 0) != 0) {
            int next = callCounter + 23;
            stateIndex = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                this.delegate.onUnhandledKeyEvent(view, event);
                return;
            }
            this.delegate.onUnhandledKeyEvent(view, event);
            try {
                int fault = 63 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        super.onUnhandledKeyEvent(view, event);
        int next = stateIndex + 79;
        callCounter = next % 128;
        int nextParity = next % 2;
    }

    /**
     * The old and new scale values pass through unchanged, first to the hook, then to the delegate
     * or super.
     */
    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        int counter = stateIndex + 69;
        callCounter = counter % 128;
        int parity = counter % 2;
        hookCall: {
            try {
                this.hookClient.onScaleChanged(view, oldScale, newScale);
            } catch (Throwable e) {
                ErrorLog.log(decodeXor("",
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1).intern(),
                        decodeXor("",
                        1 - Color.alpha(0)).intern(), e, false);
                break hookCall;
            }
            int next = stateIndex + 69;
            callCounter = next % 128;
            int nextParity = next % 2;
        }
        if ((this.delegate == null ? 1 : 0) != 0) {
            super.onScaleChanged(view, oldScale, newScale);
            return;
        }
        int next = stateIndex + 79;
        callCounter = next % 128;
        int nextParity = next % 2;
        this.delegate.onScaleChanged(view, oldScale, newScale);
    }

    /**
     * The realm, account and args strings are forwarded untouched, hook first, then the delegate
     * or super.
     */
    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        int counter = stateIndex + 53;
        callCounter = counter % 128;
        int odd = counter % 2 != 0 ? 1 : 0;
        try {
            if (odd != 0) {
                this.hookClient.onReceivedLoginRequest(view, realm, account, args);
                int length = ((Object[]) null).length;
            } else {
                this.hookClient.onReceivedLoginRequest(view, realm, account, args);
            }
        } catch (Throwable e) {
            ErrorLog.log(decodeXor("",
                    1 - Drawable.resolveOpacity(0, 0)).intern(),
                    decodeBlocks("",
                    42 - TextUtils.lastIndexOf("", '0')).intern(), e, false);
        }
        if ((this.delegate != null ? 11 : 20) != 11) {
            super.onReceivedLoginRequest(view, realm, account, args);
            return;
        }
        this.delegate.onReceivedLoginRequest(view, realm, account, args);
        int next = callCounter + 89;
        stateIndex = next % 128;
        int parity = next % 2;
    }

    /**
     * The hook hears that the page is visible before the delegate or super does. A hook failure is
     * only logged.
     */
    @Override
    public void onPageCommitVisible(WebView view, String url) {
        int counter = callCounter + 77;
        stateIndex = counter % 128;
        int parity = counter % 2;
        try {
            this.hookClient.onPageCommitVisible(view, url);
        } catch (Throwable e) {
            ErrorLog.log(decodeXor("",
                    View.resolveSize(0, 0) + 1).intern(),
                    decodeBlocks("",
                    TextUtils.getTrimmedLength("") + 34).intern(), e, false);
        }
        if ((this.delegate != null ? 91 : 31) != 31) {
            int next = stateIndex + 45;
            callCounter = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                this.delegate.onPageCommitVisible(view, url);
            } else {
                this.delegate.onPageCommitVisible(view, url);
                try {
                    int fault = 54 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        super.onPageCommitVisible(view, url);
    }

    /**
     * Request-based error callback. The same WebResourceRequest and WebResourceError objects reach
     * the hook and then the delegate or super.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        try {
            this.hookClient.onReceivedError(view, request, error);
        } catch (Throwable e) {
            ErrorLog.log(decodeXor("",
                    View.getDefaultSize(0, 0) + 1).intern(),
                    decodeBlocks("",
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 36).intern(), e, false);
        }
        if ((this.delegate != null ? 79 : 75) != 75) {
            int counter = callCounter + 29;
            stateIndex = counter % 128;
            if (counter % 2 == 0) {
                this.delegate.onReceivedError(view, request, error);
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            this.delegate.onReceivedError(view, request, error);
            return;
        }
        super.onReceivedError(view, request, error);
        int counter = callCounter + 19;
        stateIndex = counter % 128;
        if ((counter % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            ((DelegatingWebViewClient) null).baseHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * HTTP error callback. The errorResponse is shared by both clients, and nothing returned or
     * thrown by the hook changes what the delegate receives.
     */
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        int counter = stateIndex + 7;
        callCounter = counter % 128;
        int parity = counter % 2;
        try {
            if (parity != 0) {
                this.hookClient.onReceivedHttpError(view, request, errorResponse);
                int length = ((Object[]) null).length;
            } else {
                this.hookClient.onReceivedHttpError(view, request, errorResponse);
            }
        } catch (Throwable e) {
            ErrorLog.log(decodeXor("",
                    -(byte) KeyEvent.getModifierMetaStateMask()).intern(),
                    decodeXor("",
                    1 - TextUtils.indexOf("", "", 0, 0)).intern(), e, false);
        }
        if ((this.delegate != null ? 45 : 33) != 45) {
            super.onReceivedHttpError(view, request, errorResponse);
            return;
        }
        int next = stateIndex + 95;
        callCounter = next % 128;
        int even = next % 2 != 0 ? 0 : 1;
        this.delegate.onReceivedHttpError(view, request, errorResponse);
        if (even != 0) {
            return;
        }
        try {
            int fault = 17 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string literal with the XOR key stream.
    private static String decodeXor(String encoded, int count) {
        // The lock guards CharXorCipher's static position and step fields, which the loop uses as
        // its counters. Without it, two threads decoding at once would overwrite each other's
        // index.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (CharXorCipher.lock) {
            char[] decoded = CharXorCipher.prepare(cipherKey, chars, count);
            CharXorCipher.position = 4;
            // Each char from index 4 on is XORed with one of the first four chars, chosen by
            // position % 4, and with step * cipherKey. The char cast keeps only the low 16 bits.
            // For example, at position 6, step is 2 and the partner char is decoded[2].
            while (CharXorCipher.position < decoded.length) {
                CharXorCipher.step = CharXorCipher.position - 4;
                decoded[CharXorCipher.position] = (char) (int) (decoded[CharXorCipher.position]
                        ^ decoded[CharXorCipher.position % 4] ^ CharXorCipher.step * cipherKey);
                CharXorCipher.position++;
            }
            // The four leading chars act only as mixing partners and are left out of the result.
            // An array shorter than four chars gives a negative count, and this constructor
            // throws.
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }

    // Decodes an obfuscated string literal two characters at a time; length is the decoded length.
    private static String decodeBlocks(String encoded, int length) {
        // A null input leaves chars null, and the chars.length read inside the lock then throws a
        // NullPointerException.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        // The lock protects DecodeState.index, a static loop counter shared by every caller of
        // this method.
        synchronized (DecodeState.lock) {
            char[] decoded = new char[chars.length];
            DecodeState.index = 0;
            char[] block = new char[2];
            // Chars are read in pairs, so an odd-length input makes the read at index + 1 throw
            // ArrayIndexOutOfBoundsException.
            while (DecodeState.index < chars.length) {
                block[0] = chars[DecodeState.index];
                block[1] = chars[DecodeState.index + 1];
                // Each pair goes through 16 rounds. Every round subtracts from the second char and
                // then the first, mixing in the other char shifted left by 4 and right by 5, two
                // of the block keys and a running sum. Char arithmetic wraps at 16 bits. The sum
                // starts at 58224 and drops by 40503 per round, so the second round uses 17721.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + blockKey0 ^ (block[0] >>> 5) + blockKey1;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + blockKey2 ^ (block[1] >>> 5) + blockKey3;
                    sum -= 40503;
                }
                decoded[DecodeState.index] = block[0];
                decoded[DecodeState.index + 1] = block[1];
                DecodeState.index += 2;
            }
            // length can drop trailing chars of the last pair, for example keeping 5 of 6 decoded
            // chars. A length above the input size makes the String constructor throw.
            result = new String(decoded, 0, length);
        }
        return result;
    }

    /**
     * Returns the superclass hashCode, reached through super, so any hashCode declared lower in a
     * subclass chain is skipped.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
    /**
     * Key for decodeXor. The product step * cipherKey is taken in 64-bit arithmetic, and only its
     * low 16 bits reach each char.
     */
    private static long cipherKey = 6507603743717437333L;
    /**
     * blockKey0 to blockKey3 are the four keys used by decodeBlocks. The first two mix into the
     * update of the second char of a pair, the last two into the update of the first.
     */
    private static char blockKey0 = '\ubd59';
    private static char blockKey1 = '\u22ba';
    private static char blockKey2 = '\uf1d1';
    private static char blockKey3 = '\u3246';
}
