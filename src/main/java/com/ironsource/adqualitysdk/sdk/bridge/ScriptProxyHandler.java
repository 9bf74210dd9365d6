/*
 * Routes calls made on a proxy to a script function looked up by name in the context, then on to
 * the real target. The script gets the method's arguments joined with the target and the method
 * name. sync decides whether the script runs inline or is posted as a Task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * Behind a proxy made by ReflectUtil.createProxy: each call on the interface goes to the script function
 * of this name (with the target and the method's name first), then to the target itself.
 */
final class ScriptProxyHandler {
    private ViewCommands owner;
    private String name;
    private boolean sync;
    private EvalContext context;

    ScriptProxyHandler(ViewCommands owner, String name, boolean sync, EvalContext context) {
        this.owner = owner;
        this.name = name;
        this.sync = sync;
        this.context = context;
    }

    // Without a target the sync script result is returned, else the target's own result.
    final Object dispatch(Object target, Method method, Object[] args) throws Throwable {
        Object result = null;
        // Looked up on every call, so a function defined after the proxy was made is still found;
        // with none, only the target runs.
        final BridgeCallable callable = context.findCallable(name);
        if (callable != null) {
            // A null args array, as for a method with no parameters, gives joinArgs a null list.
            final List list = ViewCommands.joinArgs(args == null ? null : Arrays.asList(args),
                    new Object[]{target, method.getName()});
            if (sync) {
                // Inline: the script runs before the target, and its value is kept for the case
                // with no target.
                result = callable.call(EvalContext.scopeOf(context), context, list).getValue();
            } else {
                // Posted: the target may run before the script, and the result stays null.
                context.post(new Task() {
                    @Override
                    public final void execute() {
                        callable.call(EvalContext.scopeOf(context), context, list);
                    }
                });
            }
        }
        if (target == null) {
            return result;
        }
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // A target's exception arrives wrapped by reflection; rethrowing the cause gives the
            // caller the target's own exception.
            throw e.getCause();
        }
    }
}
