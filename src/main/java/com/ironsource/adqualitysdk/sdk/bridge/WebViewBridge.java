/*
 * Connects WebViews to a JSON reporting pipeline. Each attached WebView gets a monitor, its own
 * page listener and this object as a layout-change listener. The first monitor attached becomes
 * the primary one, and getWebView and getClientHolder read from it. The page listener splits
 * prompt data of the form command?payload and routes each known command to the parent class's
 * reporting methods. When injectScript is set and a monitor reports ready, the script from setup
 * is sent to that view on layout changes, page loads and one prompt command. clearMonitors undoes
 * every attachment.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A generic bridge for a JavaScript interface.
 *
 * @param <T> Class containing data associated to this web view.
 */
public abstract class WebViewBridge<T> extends AbstractJsonListener implements View.OnLayoutChangeListener {

    /**
     * Static values mixed into every char that decryptString produces.
     */
    private static int cipherIndex;
    private static char cipherKeyChar;
    private static long cipherKeyLong = 841373355760324620L;
    /**
     * Mixed into each char by decodeBlock, scaled by the char's offset past the header.
     */
    private static long listenerBlockKey = -3283711987794424401L;
    /**
     * Mixed into each char by decodeIndexed.
     */
    private static long listenerIndexedKey = -3982254706136953878L;

    private String bridgeName;
    private boolean injectScript;
    private boolean opensUrls;
    private MessageDispatcher scriptDispatcher;
    boolean debugEnabled;
    List<String> allowedPrefixes;
    private WebViewMonitor primaryMonitor;
    /**
     * WeakHashMap keys are held weakly, so this map alone does not keep a detached WebView
     * reachable.
     */
    private Map<WebView, WebViewMonitor> monitors = new WeakHashMap<>();
    /**
     * Listeners are kept in attachment order and are not tied to a view, which is why
     * clearMonitors removes every listener from every monitor.
     */
    private List<WebViewListener> listeners = new ArrayList<>();

    @Override
    public final void reportError(JSONObject message, Object webView, Object data) {
        // The WebView cast fails with ClassCastException for any other type; the cast to T is
        // unchecked and cannot fail here.
        sanitizeParams(message, (WebView) webView, (T) data);
    }

    @Override
    public final void reportInfo(JSONObject message, Object webView, Object data) {
        addStateParams(message, (WebView) webView, (T) data);
    }

    /**
     * Supplies the flags and script that attachView and onViewReady read.
     */
    final void setup(String script, List<String> allowedPrefixes, boolean injectScript, boolean opensUrls, boolean debugEnabled) {

        this.injectScript = injectScript;
        this.opensUrls = opensUrls;
        this.scriptDispatcher = new MessageDispatcher(script);
        this.debugEnabled = debugEnabled;
        this.allowedPrefixes = allowedPrefixes;
    }

    /**
     * Detaches the layout listener and page listeners from each view, then resets state so the
     * next attachView sets a new primary monitor.
     */
    public final void clearMonitors() {
        for (WebView view : monitors.keySet()) {
            view.removeOnLayoutChangeListener(this);
            final WebViewMonitor monitor = monitors.get(view);
            for (WebViewListener listener : listeners) {
                monitor.removeListener(listener);
            }
        }
        listeners.clear();
        primaryMonitor = null;
        monitors.clear();
    }

    final WebViewClientHolder getClientHolder() {
        // Null before the first attachView and after clearMonitors.
        return primaryMonitor == null ? null : primaryMonitor.getClientHolder();
    }

    public final WebView getWebView() {
        return primaryMonitor != null ? primaryMonitor.getWebView() : null;
    }

    public final void attachViews(List<WebView> views) {
        // A null list is ignored; null elements are skipped by attachView.
        if (views == null) return;
        for (WebView view : views) {
            attachView(view);
        }
    }

    public final void attachView(WebView view) {
        // A view that is already attached is ignored, so it never gets a second monitor, listener
        // or layout callback.
        if (view == null || monitors.containsKey(view)) {
            return;
        }

        // The timeout's sign, collapsed to -1, 0 or 1, is added to the constant to form the shift
        // passed to decryptString.
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        WebViewMonitor monitor = WebViewMonitor.getInstance(view,
                decryptString((char) ExpandableListView.getPackedPositionGroup(0L), "", "",
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1314367276,
                        "").intern(),
                opensUrls);
        // Only the first attached view becomes primary; later views are monitored but never
        // returned by getWebView.
        if (primaryMonitor == null) {
            primaryMonitor = monitor;
        }

        monitors.put(view, monitor);

        final WebViewListener listener = createPageListener();
        listeners.add(listener);
        monitor.addListener(listener);
        // Tries the script right away in case the page is already ready, before waiting for layout
        // or load events.
        onViewReady(view);
        view.addOnLayoutChangeListener(this);
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Any throwable is caught and logged, so a failure here never reaches the layout pass that
        // called this method.
        try {
            if (view instanceof WebView && monitors.containsKey(view)) {
                onViewReady((WebView) view);
            }
        } catch (Throwable throwable) {
            String tag = decryptString((char) (View.MeasureSpec.getMode(0) + 61291), "", "",
                    Gravity.getAbsoluteGravity(0, 0), "").intern();
            char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            float length = PointF.length(0.0F, 0.0F);
            ErrorLog.log(tag,
                    decryptString(key, "", "",
                            577624299 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), "").intern(),
                    throwable, false);
        }
    }

    private WebViewListener createPageListener() {
        return new WebViewListener() {
            @Override
            public void onUrlPrompt(WebView webView, String markerUrl, String data) {
                // The command comes before the '?', the encoded message after it.
                String command = data.substring(0, data.indexOf('?'));
                String jsonData = data.substring(data.indexOf('?') + 1);
                float complexToFloat = TypedValue.complexToFloat(0);
                // Each branch compares the command with a decoded constant; the first match
                // handles the message and returns.
                if (command.equals(decodeIndexed("",
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 48989).intern())) {
                    onViewReady(webView);
                    return;
                } else if (command.equals(decodeBlock("",
                        (ViewConfiguration.getScrollBarSize() >> 8) + 1).intern())) {
                    // A state request is reported through addStateParams, which adds the attached
                    // flag.
                    WebViewBridge.this.addStateParams(parseMessage(jsonData), webView, WebViewBridge.this.resolveData(webView));
                    return;
                } else if (command.equals(decodeIndexed("",
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 46181).intern())) {
                    // The client holder passed here belongs to the primary monitor, even when
                    // webView is a different attached view.
                    WebViewBridge.this.reportEventWithArg(parseMessage(jsonData), webView, getClientHolder(), WebViewBridge.this.resolveData(webView));
                    return;
                } else if (command.equals(decodeBlock("",
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1).intern())) {
                    JSONObject message = parseMessage(jsonData);
                    // The internal key is dropped before the message reaches reportEvent.
                    message.remove(JsonKeys.INTERNAL_KEY);
                    WebViewBridge.this.reportEvent(message, webView, WebViewBridge.this.resolveData(webView));
                    return;
                } else {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // Commands matching none of the five constants are ignored.
                    if (!command.equals(decodeIndexed("",
                            44250 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern())) {
                        return;
                    }

                    JSONObject json = parseMessage(jsonData);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);

                    // Four fields are read with optString, so a missing key yields "" rather than
                    // an exception.
                    ErrorLog.reportFields(
                            json.optString(decodeIndexed("",
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 38694).intern()),
                            json.optString(decodeIndexed("",
                                    37253 - TextUtils.getOffsetAfter("", 0)).intern()),
                            json.optString(decodeIndexed("",
                                    35023 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern()),
                            json.optString(decodeBlock("",
                                    -TextUtils.lastIndexOf("", '0', 0, 0)).intern())
                    );
                }
            }

            @Override
            public void onUrlChanged(WebView view, String url, boolean loading) {
                // URLs are reported only in debug mode. With no prefixes every URL goes through;
                // otherwise the first matching prefix dispatches once and the return stops further
                // checks. For example, prefix "ab" passes "abc" and rejects "xbc".
                if (debugEnabled) {
                    // If we have no restraints, push it through.
                    if (allowedPrefixes == null || allowedPrefixes.isEmpty()) {
                        dispatchUrl(view, url, loading);
                    } else {
                        for (String prefix : allowedPrefixes) {
                            if (url.startsWith(prefix)) {
                                dispatchUrl(view, url, loading);
                                return;
                            }
                        }
                    }
                }
            }

            // Builds a report with the URL, a source type and the view's original URL.
            private void dispatchUrl(WebView view, String url, boolean loading) {
                JSONObject params = new JSONObject();

                try {
                    params.put(JsonKeys.URL, url);
                    params.put(JsonKeys.SOURCE_TYPE, decodeIndexed("", Color.rgb(0, 0, 0) + 16790807).intern());
                    params.put(JsonKeys.ORIGINAL_URL, view.getOriginalUrl());

                    // IS_LOADING is set only when true; a finished load leaves the key absent.
                    if (loading) {
                        params.put(JsonKeys.IS_LOADING, true);
                    }
                } catch (JSONException e) {
                    // On a JSON failure the error is logged, and the partly filled params are
                    // still reported, as they are on success.
                    AdLog.logErrorForced(decodeIndexed("", 15442 - (byte) KeyEvent.getModifierMetaStateMask()).intern(),
                            decodeIndexed("", View.MeasureSpec.getSize(0) + 18583).intern() + e.getLocalizedMessage());
                    reportErrorWithArg(params, view, getClientHolder(), resolveData(view));
                    return;
                }
                reportErrorWithArg(params, view, getClientHolder(), resolveData(view));
            }

            @Override
            public void onPageLoaded(WebView view) {
                // A finished load is another chance to send the script.
                onViewReady(view);
            }

            @Override
            public void onPromptMessage(WebView view, String prompt) {

                try {
                    // The prompt and its type are nested under DATA and reported at debug level,
                    // with this listener passed as the argument.
                    JSONObject dataMap = new JSONObject();
                    dataMap.put(JsonKeys.PROMPT, prompt);
                    dataMap.put(JsonKeys.TYPE, JsonKeys.TYPE_PROMPT);
                    JSONObject msg = new JSONObject();
                    msg.put(JsonKeys.DATA, dataMap);
                    reportDebugWithArg(msg, view, this, resolveData(view));
                } catch (Exception e) {
                    // Failures are logged and not rethrown, so a bad prompt does not escape the
                    // listener.
                    ErrorLog.log(decodeIndexed("", 15442 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(),
                            decodeIndexed("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 44809).intern(), e, false);
                }
            }
        };
    }

    private void onViewReady(WebView webView) {
        WebViewMonitor monitor = monitors.get(webView);
        // injectScript is checked first, so the monitor's readiness is consulted only when
        // injection is on.
        if (injectScript && monitor.isReady()) {
            notifyView(webView);
        }
    }

    private void notifyView(WebView webView) {
        scriptDispatcher.dispatch(webView);
    }

    private static void putAttachedState(JSONObject message, WebView webView) {
        if (webView != null) {
            try {
                // IS_ATTACHED is true only while the view has a window token. A null view leaves
                // the message unchanged, and a JSON failure is ignored.
                message.put(JsonKeys.IS_ATTACHED, webView.getWindowToken() != null);
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * Supplies the per-view data passed with every report from the page listener.
     */
    abstract T resolveData(WebView webView);

    private static JSONObject parseMessage(String data) {
        try {
            // Only data starting with a decoded marker is parsed. Anything else, or an empty
            // decode, falls through to an empty object.
            if (data.startsWith(decryptString((char) (48372 - (byte) KeyEvent.getModifierMetaStateMask()), "", "",
                    871675610 - (ViewConfiguration.getFadingEdgeLength() >> 16), "").intern())) {

                // The first character is dropped, and the rest is URL-decoded using a charset name
                // that is itself decoded.
                String encoded = URLDecoder.decode(data.substring(1),
                        decryptString((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5161), "", "",
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 981501046, "").intern());
                if (!TextUtils.isEmpty(encoded)) {
                    return new JSONObject(encoded);
                }
            }
        } catch (Exception ex) {
            AdLog.logErrorUnfiltered(
                    decryptString((char) (61291 - KeyEvent.normalizeMetaState(0)), "", "",
                            android.os.Process.myPid() >> 22, "").intern(),
                    decryptString((char) (TextUtils.getOffsetBefore("", 0) + 58700), "", "",
                            View.resolveSize(0, 0), "").intern(),
                    ex);
        }
        return new JSONObject();
    }

    public final void setBridgeName(String bridgeName) {
        this.bridgeName = bridgeName;
    }

    @Override
    public final String buildPayload(Object data) {
        // Returns the bridge name whatever data is passed; it is null until setBridgeName is
        // called.
        return bridgeName;
    }

    public final void addStateParams(JSONObject message, WebView webView, T data) {
        putAttachedState(message, webView);
        // The attached flag is added before the parent handles the message.
        super.reportInfo(message, webView, data);
    }

    private void sanitizeParams(JSONObject message, WebView webView, T data) {
        // The internal key is removed so it never reaches the parent's error report.
        message.remove(JsonKeys.INTERNAL_KEY);
        super.reportError(message, webView, data);
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(char key, String keySeed, String stateSeed, int shift, String data) {
        // Reads indexes 0 to 3 of both seed arrays, so each seed must hold at least four chars.
        char[] egisdpadsqualityInstanceSubmitListeners = null;
        char[] log = (data != null ? data.toCharArray() : null);

        char[] last = (stateSeed != null ? stateSeed.toCharArray() : null);

        char[] egisdpadsqualityKEY = (keySeed != null ? keySeed.toCharArray() : null);

        Object lock = Globals.lock;
        // Globals.count and Globals.marker are shared statics, so the whole decode runs under
        // Globals.lock.
        synchronized (lock) {
            egisdpadsqualityInstanceSubmitListeners = last.clone();

            char[] egisdpadsqualityKEY_COUNT = egisdpadsqualityKEY.clone();
            char[] egisdpadsqualityLOG = new char[log.length];

            // The key is XORed into the first state char only.
            egisdpadsqualityInstanceSubmitListeners[0] = ((char) (key ^ egisdpadsqualityInstanceSubmitListeners[0]));

            // The shift is added to the third carry char, wrapping modulo 65536 as a char.
            egisdpadsqualityKEY_COUNT[2] += ((char) shift);

            for (Globals.count = 0; Globals.count < log.length; Globals.count += 1) {

                // Each step multiplies a state char by 32718 and adds a carry; the remainder mod
                // 65535 is the new state and the quotient the new carry. State 3 with carry 0
                // gives 98154, so the state becomes 32619 and the carry 1.
                Globals.marker = ((char) ((egisdpadsqualityInstanceSubmitListeners[(Globals.count % 4)] * 32718 + egisdpadsqualityKEY_COUNT[((Globals.count + 2) % 4)]) % 65535));

                egisdpadsqualityKEY_COUNT[((Globals.count + 3) % 4)] = ((char) ((egisdpadsqualityInstanceSubmitListeners[((Globals.count + 3) % 4)] * 32718 + egisdpadsqualityKEY_COUNT[((Globals.count + 2) % 4)]) / 65535));

                // The new state goes into slot (count + 3) % 4, which the next line reads back.
                egisdpadsqualityInstanceSubmitListeners[((Globals.count + 3) % 4)] = Globals.marker;

                // The long and int keys are XORed in, then truncated to a char.
                egisdpadsqualityLOG[Globals.count] = ((char) (egisdpadsqualityInstanceSubmitListeners[((Globals.count + 3) % 4)] ^ log[Globals.count] ^ cipherKeyLong ^ cipherIndex ^ cipherKeyChar));
            }
            return new String(egisdpadsqualityLOG);
        }

    }

    // Decodes an obfuscated string constant used by the web view listener.
    private static String decodeIndexed(String data, int step) {
        // Data must be non-null, since its length is read under the lock.
        char[] source = data != null ? data.toCharArray() : null;
        synchronized (IndexCipherState.lock) {
            // The step lives in a shared static, so it is set and used only inside the lock.
            IndexCipherState.step = step;
            char[] result = new char[source.length];
            for (IndexCipherState.index = 0; IndexCipherState.index < source.length; IndexCipherState.index++) {
                // Each char is XORed with index × step and the key, truncated to 16 bits. At index
                // 0 only the key changes the char.
                result[IndexCipherState.index] = (char) (source[IndexCipherState.index] ^ IndexCipherState.index * IndexCipherState.step ^ listenerIndexedKey);
            }
            return new String(result);
        }
    }

    // Decodes an obfuscated string constant used by the web view listener; the first four chars are a header.
    private static String decodeBlock(String data, int seed) {
        char[] source = data != null ? data.toCharArray() : null;
        synchronized (BlockCipherState.lock) {
            // The expanded array's first four chars act as a header that keys the remaining chars.
            char[] result = BlockCipherState.expand(listenerBlockKey, source, seed);
            for (BlockCipherState.position = 4; BlockCipherState.position < result.length; BlockCipherState.position++) {
                BlockCipherState.offset = BlockCipherState.position - 4;
                // Each char after the header is XORed with header char position % 4 and with its
                // offset times the key.
                result[BlockCipherState.position] = (char) (result[BlockCipherState.position] ^ result[BlockCipherState.position % 4] ^ BlockCipherState.offset * listenerBlockKey);
            }
            // The header is dropped, so the result is four chars shorter than the expanded array.
            return new String(result, 4, result.length - 4);
        }
    }
}
