package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.widget.VideoView;

import java.util.List;

import org.json.JSONObject;

/**
 * The runtime of one config chain's scripts: events reach the script function of their name
 * (dispatchScript), and script functions reach the unit's services, its reporter and the task
 * queues through it. Script work is queued on BackgroundExecutor's thread, "main" work on the
 * main thread (TaskRunner, where ViewCommands cancels script tasks).
 */
public final class EvalContext {
    private final EventReporter reporter;
    private final Tracker tracker;
    private final ScriptBridge unit;
    private final AdConfigChain chain;
    private final JSONObject settings;
    // The scope script functions run in; each call binds its arguments in a child of it.
    private final HandlerRequest scope = new HandlerRequest();
    // The class and constant registry, built when a script first reads it.
    private HandlerRequest registry;
    private JsonCallback jsonCallback;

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
     * neither for the script queue. One event may be delivered all three ways (EvalContext7).
     */
    static void dispatchScript(EvalContext context, String name, boolean sync, boolean main, List<Object> args) {
        BridgeCallable callable = context.findCallable(name);
        if (callable == null || !callable.runsIn(sync, main)) {
            return;
        }
        try {
            callable.call(context.scope, context, args);
        } catch (Throwable throwable) {
            AdLog.logErrorWithThrowable(context.getTag(), name, throwable);
        }
    }

    static HandlerRequest resolveContext(EvalContext context) {
        return context.scope;
    }

    static void runTask(Task task) {
        task.run();
    }

    static void postTask(Task task) {
        TaskRunner.post(task);
    }

    static void postTaskDelayed(Task task, long delayMillis) {
        TaskRunner.getHandler().postDelayed(task, delayMillis);
    }

    final synchronized HandlerRequest getScope() {
        if (this.registry == null) {
            this.registry = HandlerRequest.createDefaults();
        }
        return this.registry;
    }

    final String getTag() {
        return this.chain.getValue();
    }

    final void post(Task task) {
        BackgroundExecutor.post(task);
    }

    final void post(Task task, boolean main) {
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
        BackgroundExecutor.postDelayed(task, delayMillis);
    }

    final BridgeCallable findCallable(String name) {
        return this.chain.getObject(name);
    }

    final SdkBridge getConfig() {
        return this.unit.getSdkBridge();
    }

    final SdkBridge getViewHelper() {
        return getConfig();
    }

    final SdkBridge getHooks() {
        return getConfig();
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

    final Object getView(VideoView videoView) {
        return getConfig().getMediaPlayer(videoView);
    }

    final Object construct(Class type, Object target, MethodRequest request, Object extra) {
        try {
            return getConfig().resolveValue(type, target, request, extra);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
