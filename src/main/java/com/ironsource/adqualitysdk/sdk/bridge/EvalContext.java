/*
 * Connects a chain's script functions to the events and tasks that call them. Every route, whether
 * a direct call, a queued task, a listener or a WebView callback, ends in dispatchScript.
 * dispatchScript looks the function up by name and runs it only if its runsIn accepts the route's
 * sync and main flags. The nested tasks differ mainly in the pair of flags they pass and the queue
 * that holds them. WebViewEventForwarder turns WebView callbacks into names made of a fixed prefix
 * and an event type. Scripts reach the SdkBridge, tracker, settings and a lazily built registry
 * through the getters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.VideoView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * The runtime of one config chain's scripts: events reach the script function of their name
 * (dispatchScript), and script functions reach the unit's services, its reporter and the task
 * queues through it. Script work is queued on BackgroundExecutor's thread, "main" work on the
 * main thread (TaskRunner, where ViewCommands cancels script tasks).
 */
public final class EvalContext {
    /**
     * Supplies the Android Context through getContext; the context never reports through it
     * directly.
     */
    private final EventReporter reporter;
    /**
     * Target of sendEvent; script functions that emit events go through here.
     */
    private final Tracker tracker;
    /**
     * Source of the SdkBridge that getSdkBridge, getViewHelper, getHooks, getMediaPlayer and
     * construct all use.
     */
    private final ScriptBridge unit;
    /**
     * Holds the script functions looked up by name, and its name is the log tag.
     */
    private final AdConfigChain chain;
    /**
     * Handed to scripts unchanged through getJsonData.
     */
    private final JSONObject settings;
    // The scope script functions run in; each call binds its arguments in a child of it.
    private final HandlerRequest scope = new HandlerRequest();
    // The class and constant registry, built when a script first reads it.
    private HandlerRequest registry;
    private JsonCallback jsonCallback;

    /**
     * Stores the references as given and validates none of them. A null chain, for example,
     * surfaces only at the first findCallable or getTag call.
     */
    public EvalContext(EventReporter reporter, Tracker tracker, ScriptBridge unit, AdConfigChain chain, JSONObject settings) {
        this.reporter = reporter;
        this.tracker = tracker;
        this.unit = unit;
        this.chain = chain;
        this.settings = settings;
    }

    /**
     * Runs the script function of that name with the arguments, if the chain has one and it asks
     * for this delivery: sync for a call on the caller's thread, main for the main thread's queue,
     * neither for the script queue. One event may be delivered all three ways (ScriptEventListener).
     */
    static void dispatchScript(EvalContext context, String name, boolean sync, boolean main, List<Object> args) {
        // A missing function is not an error. An event name the chain does not define is dropped
        // silently, with nothing logged.
        BridgeCallable callable = context.findCallable(name);
        // runsIn filters by route. ScriptEventListener calls with (true,false), then queues
        // (false,false) and (false,true), so a function that accepts one of these pairs hears the
        // event once through that route.
        if (callable == null || !callable.runsIn(sync, main)) {
            return;
        }
        // The function runs on whatever thread called dispatchScript; the flags only select which
        // functions qualify, and they move no work to another thread.
        try {
            callable.call(context.scope, context, args);
        } catch (Throwable throwable) {
            // Any Throwable, Errors included, is logged under the chain's name and swallowed. A
            // failing script therefore never propagates to the listener or task queue that invoked
            // it.
            AdLog.logErrorWithThrowable(context.getTag(), name, throwable);
        }
    }

    /**
     * Static accessor so the nested static classes can reach the private scope.
     */
    static HandlerRequest scopeOf(EvalContext context) {
        return context.scope;
    }

    /**
     * Runs the task immediately on the caller's thread, with no queue in between.
     */
    static void runTask(Task task) {
        task.run();
    }

    /**
     * Queues the task on the main thread through TaskRunner.
     */
    static void postTask(Task task) {
        TaskRunner.post(task);
    }

    static void postTaskDelayed(Task task, long delayMillis) {
        // Uses TaskRunner's handler, so the delayed task also runs on the main thread; the delay
        // is in milliseconds.
        TaskRunner.getHandler().postDelayed(task, delayMillis);
    }

    /**
     * Synchronized so that two threads reading the registry for the first time cannot each build
     * one. After the first call, every caller gets the same instance.
     */
    final synchronized HandlerRequest getRegistry() {
        if (this.registry == null) {
            this.registry = HandlerRequest.createDefaults();
        }
        return this.registry;
    }

    final String getTag() {
        // Used as the log tag in dispatchScript, so errors from different chains can be told apart
        // by name.
        return this.chain.getName();
    }

    final void post(Task task) {
        // Script-queue work goes to BackgroundExecutor's thread, not the main thread.
        BackgroundExecutor.post(task);
    }

    final void post(Task task, boolean main) {
        // true sends the task to the main thread, and false to the script queue. EventDeliveryTask
        // relies on this to match the queue with the flag it passes on.
        if (main) {
            TaskRunner.post(task);
        } else {
            post(task);
        }
    }

    // scheduleTask and queueTask: the tree shows no difference between the two.
    final void scheduleTask(Task task) {
        post(task);
    }

    final void queueTask(Task task) {
        post(task);
    }

    final void scheduleTaskDelayed(Task task, long delayMillis) {
        // Delayed counterpart of post(Task): still on BackgroundExecutor, delayed by the given
        // milliseconds.
        BackgroundExecutor.postDelayed(task, delayMillis);
    }

    final BridgeCallable findCallable(String name) {
        // Returns null when the chain has no function of that name; dispatchScript treats that as
        // "nothing to do".
        return this.chain.getObject(name);
    }

    final SdkBridge getSdkBridge() {
        return this.unit.getSdkBridge();
    }

    final SdkBridge getViewHelper() {
        // Returns the very same SdkBridge as getSdkBridge; getHooks does the same, so the three
        // getters are interchangeable.
        return getSdkBridge();
    }

    final SdkBridge getHooks() {
        return getSdkBridge();
    }

    final EventReporter getReporter() {
        return this.reporter;
    }

    final Context getContext() {
        return this.reporter.getContext();
    }

    final JSONObject getJsonData() {
        return this.settings;
    }

    final void sendEvent(String name, JSONObject data) {
        this.tracker.sendEvent(name, data);
    }

    final void registerJsonCallback(JsonCallback callback) {
        this.jsonCallback = callback;
    }

    final Object getMediaPlayer(VideoView videoView) {
        // Delegates to the SdkBridge; the result is passed back untyped.
        return getSdkBridge().getMediaPlayer(videoView);
    }

    final Object construct(Class type, Object target, MethodRequest request, Object extra) {
        try {
            // Every Exception, unchecked ones included, is wrapped once more in a RuntimeException
            // with the original as its cause. Callers must unwrap getCause() to see what failed.
            return getSdkBridge().resolveValue(type, target, request, extra);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Lets a script function act as a ViewFilter, so script code can decide which views a filter
     * accepts.
     */
    static final class ScriptViewFilter implements ViewFilter {
        private EvalContext context;
        private BridgeCallable callable;

        ScriptViewFilter(EvalContext context, BridgeCallable callable) {
            this.context = context;
            this.callable = callable;
        }

        @Override
        public final boolean accept(View view) {
            // Calls the function directly rather than through dispatchScript. There is no runsIn
            // check, and an exception from the script reaches the caller of accept instead of
            // being logged. The view is the single argument, and the script's result is read as a
            // boolean.
            return callable.call(EvalContext.scopeOf(context), context,
                    Collections.singletonList(view)).asBoolean();
        }
    }

    /**
     * Queued work for the main thread: it passes main=true and sync=false, so only functions that
     * ask for main-thread delivery run.
     */
    static final class MainDispatchTask extends Task {
        private EvalContext context;
        private String name;
        private List args;

        MainDispatchTask(EvalContext context, String name, List args) {
            this.context = context;
            this.name = name;
            this.args = args;
        }

        @Override
        public final void execute() {
            EvalContext.dispatchScript(
                    context,
                    name,
                    false,
                    true,
                    args);
        }
    }

    /**
     * The context's side of its queued actions (ScriptActionTask): an action calls the script function
     * of its name. Nothing in the tree shows what creates one.
     */
    static final class ScriptActions {
        /**
         * Actions dispatch through this context with both flags false, the script-queue route.
         */
        final EvalContext context;

        ScriptActions(EvalContext context) {
            this.context = context;
        }

        static void runAction(ScriptActions actions, String name, List<Object> args) {
            // sync and main are both false, so only functions that accept script-queue delivery
            // run, on whichever thread executes the action task.
            EvalContext.dispatchScript(actions.context, name, false, false, args);
        }
    }

    /**
     * Binds an action name and its arguments, so the action can wait in a queue until
     * ScriptActions.runAction is called with them.
     */
    static final class ScriptActionTask extends Task {
        private ScriptActions actions;
        private String name;
        private List args;

        ScriptActionTask(ScriptActions actions, String name, List args) {
            this.actions = actions;
            this.name = name;
            this.args = args;
        }

        @Override
        public final void execute() {
            ScriptActions.runAction(actions, name, args);
        }
    }

    /**
     * Though it is a task, it passes sync=true. Only functions that accept caller-thread delivery
     * run, on the thread that executes this task.
     */
    static final class SyncDispatchTask extends Task {
        private EvalContext context;
        private String name;
        private List args;

        SyncDispatchTask(EvalContext context, String name, List args) {
            this.context = context;
            this.name = name;
            this.args = args;
        }

        @Override
        public final void execute() {
            // The flag pair is the opposite of MainDispatchTask's: sync true, main false.
            EvalContext.dispatchScript(
                    context,
                    name,
                    true,
                    false,
                    args);
        }
    }

    /**
     * Maps WebView callbacks to script events. Each report method casts its untyped WebView and
     * Activity arguments, so a wrong type throws ClassCastException before anything is sent. It
     * then calls a handle method whose name may differ: reportDebug goes to handleUpdate,
     * reportEvent to handleHide, reportWarning to handleShow, reportError to handleClose and
     * reportInfo to handleResume. The WithArg variants pass their extra object along.
     */
    static final class WebViewEventForwarder extends WebViewBridgeAdapter {
        /**
         * Static and shared by every forwarder; each call steps them modulo 128, and their parity
         * selects between branches below.
         */
        private static int counterA = 1;
        private static int counterB = 0;

        private static char keyChar = (char) 6;
        private static char[] charTable = {};

        private EvalContext context;
        /**
         * Passed as the sync flag of every dispatch, while main is always false. Either way the
         * function runs right here on the caller's thread; the flag only chooses which functions
         * qualify.
         */
        private boolean sync;
        WebViewEventForwarder(EvalContext context, boolean sync) {
            this.context = context;
            this.sync = sync;
        }

        @Override
        public final void reportDebug(JSONObject options, Object webView, Object activity) {
            int calcA = WebViewEventForwarder.counterA + 55;
            int calcB = calcA % 128;
            WebViewEventForwarder.counterB = calcB;
            int mod = calcA % 2;
            // reportDebug hands on to handleUpdate, not to a method named after itself.
            handleUpdate(options, (WebView) webView, (Activity) activity);
            int calcFinal = counterB + 23;
            WebViewEventForwarder.counterA = calcFinal % 128;
            int tmp = calcFinal % 2;
        }

        @Override
        public final void reportEventWithArg(JSONObject options, Object webView, Object extra, Object activity) {
            int calcA = counterA + 91;
            int mod128B = calcA % 128;
            counterB = mod128B;
            int mod2A = calcA % 2;
            boolean skipFinally = mod2A != 0;
            int flag = skipFinally ? 79 : 10;
            // reportEventWithArg hands on to handleHideWithArg, together with the extra object.
            handleHideWithArg(options, (WebView) webView, extra, (Activity) activity);
            if (flag != 10) {
                try {
                    int trap = 3 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int calcSum = counterA + 115;
            counterB = calcSum % 128;
            int mod = calcSum % 2;
        }

        @Override
        public final void reportEvent(JSONObject options, Object webView, Object activity) {
            int calcA = counterB + 87;
            counterA = calcA % 128;
            boolean skipFinally = (calcA % 2 == 0);
            handleHide(options, (WebView) webView, (Activity) activity);
            if (skipFinally) {
                try {
                    ((WebViewEventForwarder) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public final void reportDebugWithArg(JSONObject options, Object webView, Object extra, Object activity) {
            int calcA = counterA + 23;
            int mod128b = calcA % 128;
            counterB = mod128b;
            boolean skipFinally = (calcA % 2 != 0);
            int firstBranch = skipFinally ? 31 : 74;
            // reportDebugWithArg hands on to handleUpdateWithArg, passing extra through.
            handleUpdateWithArg(options, (WebView) webView, extra, (Activity) activity);
            if (firstBranch != 74) {
                try {
                    int trap = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int calcSum = counterA + 37;
            counterB = calcSum % 128;
            int mod2A = calcSum % 2;
            int secondBranch = mod2A == 0 ? 31 : 58;
            if (secondBranch == 58) {
                try {
                    int trap = 39 / 0;
                } catch (Throwable th2) {
                    throw th2;
                }
            }
        }

        @Override
        public final void reportWarning(JSONObject options, Object webView, Object activity) {
            int calcA = counterB + 83;
            counterA = calcA % 128;
            boolean skipFinally = (calcA % 2 == 0);
            handleShow(options, (WebView) webView, (Activity) activity);
            if (skipFinally) {
                try {
                    ((WebViewEventForwarder) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public final void reportError(JSONObject options, Object webView, Object activity) {
            int calcA = counterB + 91;
            counterA = calcA % 128;
            int mod2A = calcA % 2;
            handleClose(options, (WebView) webView, (Activity) activity);
            int calcSum = counterB + 97;
            counterA = calcSum % 128;
            boolean skipFinally = (calcSum % 2 == 0);
            if (skipFinally) {
                try {
                    int tmp = ((Object[])null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public final void reportInfo(JSONObject options, Object webView, Object activity) {
            int calcA = counterB + 25;
            counterA = calcA % 128;
            int mod2A = calcA % 2;
            handleResume(options, (WebView) webView, (Activity) activity);
            int calcSum = counterB + 39;
            counterA = calcSum % 128;
            int mod = calcSum % 2;
        }

        @Override
        public final void reportErrorWithArg(JSONObject options, Object webView, Object extra, Object activity) {
            int calcA = counterA + 109;
            counterB = calcA % 128;
            int mod2A = calcA % 2;
            // reportErrorWithArg hands on to handleCloseWithArg, passing extra through.
            handleCloseWithArg(options, (WebView) webView, extra, (Activity) activity);
            int calcSum = counterB + 67;
            counterA = calcSum % 128;
            int mod = calcSum % 2;
        }

        @Override
        public final void handleClose(JSONObject options, WebView webView, Activity activity) {
            int calcA = counterB + 89;
            counterA = calcA % 128;
            byte key;
            int length;
            if ((calcA % 2 == 0 ? 68 : 94) != 94) {
                key = (byte) (6 / (ViewConfiguration.getScrollDefaultDelay() + 83));
                long threadTime = SystemClock.currentThreadTimeMillis();
                length = 4 << (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            } else {
                key = (byte) (58 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                long threadTime = SystemClock.currentThreadTimeMillis();
                length = 12 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            }
            // The event type comes from a fixed string; extra is null because this callback has no
            // extra argument.
            sendEvent(decodeChars(key, "", length).intern(), options, webView, null, activity);
        }

        @Override
        public final void handleHide(JSONObject options, WebView webView, Activity activity) {
            int calcA = counterB + 115;
            counterA = calcA % 128;
            byte key;
            int length;
            if ((calcA % 2 == 0 ? 58 : 90) != 90) {
                key = (byte) (47 >> KeyEvent.keyCodeFromString(""));
                length = 112 - ViewConfiguration.getTouchSlop() * 37;
            } else {
                key = (byte) (KeyEvent.keyCodeFromString("") + 95);
                length = (ViewConfiguration.getTouchSlop() >> 8) + 16;
            }
            // Like handleClose, but with its own fixed event type; extra is passed as null.
            sendEvent(decodeChars(key, "", length).intern(), options, webView, null, activity);
            int calcSum = counterB + 31;
            counterA = calcSum % 128;
            int mod = calcSum % 2;
        }

        @Override
        public final void handleUpdateWithArg(JSONObject options, WebView webView, Object extra, Activity activity) {
            int calcA = counterB + 107;
            counterA = calcA % 128;
            int mod2A = calcA % 2;
            // The WithArg handlers forward their extra object as the third script argument instead
            // of null.
            sendEvent(decodeChars((byte) (55 - KeyEvent.keyCodeFromString("")), "",
                    TextUtils.indexOf("", '0', 0) + 10).intern(), options, webView, extra, activity);
            int calcSum = counterB + 69;
            counterA = calcSum % 128;
            int mod = calcSum % 2;
        }

        @Override
        public final void handleHideWithArg(JSONObject options, WebView webView, Object extra, Activity activity) {
            int calcA = counterA + 81;
            counterB = calcA % 128;
            int mod2A = calcA % 2;
            sendEvent(decodeChars((byte) (android.os.Process.getGidForName("") + 109), "",
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 15).intern(), options, webView, extra, activity);
            int calcSum2 = counterA + 117;
            counterB = calcSum2 % 128;
            if ((calcSum2 % 2 != 0 ? 54 : 25) != 25) {
                try {
                    ((WebViewEventForwarder) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public final void handleShow(JSONObject options, WebView webView, Activity activity) {
            int calcA = counterA + 79;
            counterB = calcA % 128;
            int mod2A = calcA % 2;
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            long uptime = SystemClock.uptimeMillis();
            // The key and length are taken from platform calls whose signs decide them; the
            // decoded event type is fixed.
            sendEvent(decodeChars((byte) (60 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)), "",
                    9 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)).intern(), options, webView, null, activity);
            int calcSum = counterB + 45;
            counterA = calcSum % 128;
            int mod = calcSum % 2;
        }

        @Override
        public final void handleUpdate(JSONObject options, WebView webView, Activity activity) {
            int calcA = counterB + 13;
            counterA = calcA % 128;
            byte key;
            int length;
            if (calcA % 2 == 0) {
                key = (byte) (KeyEvent.keyCodeFromString("") + 98);
                length = TextUtils.getOffsetBefore("", 0) + 109;
            } else {
                key = (byte) (KeyEvent.keyCodeFromString("") + 114);
                length = TextUtils.getOffsetBefore("", 0) + 12;
            }
            sendEvent(decodeChars(key, "", length).intern(), options, webView, null, activity);
            int calcSum = counterA + 51;
            counterB = calcSum % 128;
            int mod = calcSum % 2;
            if (mod != 0) {
                try {
                    int trap = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public final void handleCloseWithArg(JSONObject options, WebView webView, Object extra, Activity activity) {
            int calcA = counterB + 41;
            counterA = calcA % 128;
            int mod2A = calcA % 2;
            // Forwards extra as the third argument, like the other WithArg handlers.
            sendEvent(decodeChars((byte) (Color.argb(0, 0, 0, 0) + 34), "",
                    TextUtils.indexOf("", '0') + 21).intern(), options, webView, extra, activity);
            int calcSum = counterA + 45;
            counterB = calcSum % 128;
            int mod = calcSum % 2;
        }

        @Override
        public final void handleResume(JSONObject options, WebView webView, Activity activity) {
            int calcA = counterA + 53;
            counterB = calcA % 128;
            byte key;
            int length;
            if (calcA % 2 == 0) {
                key = (byte) (24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                length = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 10;
            } else {
                key = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 24) + 85);
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                length = 50 % (actionKeyTimeout < 1L ? -1 : actionKeyTimeout == 1L ? 0 : 1);
            }
            sendEvent(decodeChars(key, "", length).intern(), options, webView, null, activity);
        }

        private void sendEvent(String eventType, JSONObject options, WebView webView, Object extra, Activity activity) {
            // The script name is a fixed prefix followed by eventType, so one WebView callback
            // reaches exactly one script name. The arguments always come in the order options,
            // webView, extra, activity. Arrays.asList keeps the nulls, so scripts see four
            // positions even when extra is absent.
            EvalContext.dispatchScript(context, ("" + decodeChars((byte) (AndroidCharacter.getMirror('0') - 12), "", 20 + MotionEvent.axisFromString("")).intern()) + eventType, sync, false, Arrays.asList(options, webView, extra, activity));
            int calcA = counterA + 97;
            counterB = calcA % 128;
            calcA %= 2;
        }

        // Decodes an encoded string pairwise using charTable and keyChar.
        private static String decodeChars(byte key, String str, int n) {
            char[] p = str != null ? str.toCharArray() : null;
            // The loop keeps its index, characters, rows and columns in static fields of
            // DigraphDecodeState. The lock stops two threads from overwriting each other's state
            // halfway through a string.
            synchronized (DigraphDecodeState.lock) {
                char[] alphabet = charTable;
                char charkey = keyChar;
                char[] cArr = new char[n];
                // An odd length gets its last character decoded alone, by subtracting key, before
                // n is made even. With n = 9, for example, cArr[8] is set here and the pair loop
                // covers positions 0 to 7.
                if (n % 2 != 0) {
                    n--;
                    cArr[n] = (char) (p[n] - key);
                }
                if (n > 1) {
                    DigraphDecodeState.index = 0;
                    while (DigraphDecodeState.index < n) {
                        DigraphDecodeState.charA = p[DigraphDecodeState.index];
                        DigraphDecodeState.charB = p[DigraphDecodeState.index + 1];
                        // A pair of equal characters is only shifted down by key, without using
                        // the table.
                        if (DigraphDecodeState.charA == DigraphDecodeState.charB) {
                            cArr[DigraphDecodeState.index] = (char) (DigraphDecodeState.charA - key);
                            cArr[DigraphDecodeState.index + 1] = (char) (DigraphDecodeState.charB - key);
                        } else {
                            // Otherwise each character is read as a row (quotient) and column
                            // (remainder) in a grid whose width is keyChar.
                            DigraphDecodeState.rowA = DigraphDecodeState.charA / charkey;
                            DigraphDecodeState.colA = DigraphDecodeState.charA % charkey;
                            DigraphDecodeState.rowB = DigraphDecodeState.charB / charkey;
                            DigraphDecodeState.colB = DigraphDecodeState.charB % charkey;
                            // If both are in the same column, each row moves up by one, wrapping
                            // from the top to the bottom.
                            if (DigraphDecodeState.colA == DigraphDecodeState.colB) {
                                DigraphDecodeState.rowA = (DigraphDecodeState.rowA + charkey - 1) % charkey;
                                DigraphDecodeState.rowB = (DigraphDecodeState.rowB + charkey - 1) % charkey;
                                int tot = (DigraphDecodeState.rowA * charkey) + DigraphDecodeState.colA;
                                int secondTot = (charkey * DigraphDecodeState.rowB) + DigraphDecodeState.colB;
                                cArr[DigraphDecodeState.index] = alphabet[tot];
                                cArr[DigraphDecodeState.index + 1] = alphabet[secondTot];
                            } else if (DigraphDecodeState.rowA == DigraphDecodeState.rowB) {
                                DigraphDecodeState.colA = (DigraphDecodeState.colA + charkey - 1) % charkey;
                                DigraphDecodeState.colB = (DigraphDecodeState.colB + charkey - 1) % charkey;
                                int tot = (DigraphDecodeState.rowA * charkey) + DigraphDecodeState.colA;
                                int secondTot = (charkey * DigraphDecodeState.rowB) + DigraphDecodeState.colB;
                                cArr[DigraphDecodeState.index] = alphabet[tot];
                                cArr[DigraphDecodeState.index + 1] = alphabet[secondTot];
                            } else {
                                // Otherwise the two characters swap columns and keep their rows.
                                int tot = (DigraphDecodeState.rowA * charkey) + DigraphDecodeState.colB;
                                int secondTot = (charkey * DigraphDecodeState.rowB) + DigraphDecodeState.colA;
                                cArr[DigraphDecodeState.index] = alphabet[tot];
                                cArr[DigraphDecodeState.index + 1] = alphabet[secondTot];
                            }
                        }
                        DigraphDecodeState.index += 2;
                    }
                }
                String resultString = new String(cArr);
                return resultString;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Receives a named result and delivers it to the script through all three routes.
     */
    static final class ScriptEventListener implements ResultCallback {
        final EvalContext context;

        ScriptEventListener(EvalContext context) {
            this.context = context;
        }

        @Override
        public final void onResult(String name, List<Object> args) {
            // The caller-thread delivery finishes before either queued delivery is posted, so sync
            // functions always see the event before queued ones are even scheduled.
            EvalContext.dispatchScript(context, name, true, false, args);
            // The second and third deliveries go to the script queue and the main queue, each
            // carrying the flag that matches its queue.
            context.post(new EventDeliveryTask(this, name, false, args), false);
            context.post(new EventDeliveryTask(this, name, true, args), true);
        }
    }

    static final class EventDeliveryTask extends Task {
        private ScriptEventListener listener;
        private String name;
        private boolean main;
        private List args;

        EventDeliveryTask(ScriptEventListener listener, String name, boolean main, List args) {
            this.listener = listener;
            this.name = name;
            this.main = main;
            this.args = args;
        }

        @Override
        public final void execute() {
            // main was fixed when the task was built, and it also chose the queue
            // (EvalContext.post), so the flag and the executing thread agree.
            EvalContext.dispatchScript(listener.context, name, false, main, args);
        }
    }

    /**
     * The context's activity listener; its tasks (ActivityEventTask) hand an activity event to the
     * script function of the event's name.
     */
    static final class ActivityEvents {
        final EvalContext context;

        ActivityEvents(EvalContext context) {
            this.context = context;
        }
    }

    static final class ActivityEventTask extends Task {
        private ActivityEvents events;
        private String name;
        private Activity activity;

        ActivityEventTask(ActivityEvents events, String name, Activity activity) {
            this.events = events;
            this.name = name;
            this.activity = activity;
        }

        @Override
        public final void execute() throws Exception {
            // The activity is the only argument. The declared Exception is never thrown by
            // dispatchScript, which catches everything.
            EvalContext.dispatchScript(events.context, name, false, false,
                    Collections.singletonList(activity));
        }
    }

    static final class QueuedDispatchTask extends Task {
        private EvalContext context;
        private String name;
        private List args;

        QueuedDispatchTask(EvalContext context, String name, List args) {
            this.context = context;
            this.name = name;
            this.args = args;
        }

        @Override
        public final void execute() {
            // sync and main are both false, the same route as ScriptActions.runAction.
            EvalContext.dispatchScript(
                    context,
                    name,
                    false,
                    false,
                    args);
        }
    }
}
