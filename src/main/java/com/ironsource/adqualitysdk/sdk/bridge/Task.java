/*
 * A Runnable base whose final run calls execute and hands any Throwable, Errors included, to
 * onError. By default onError logs it under the subclass's simple name, so nothing escapes to the
 * handler or executor that runs the task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A unit of work posted to a handler or an executor. Subclasses write the
 * body in {@link #execute()}; anything it throws is handed to {@link #onError}.
 */
public abstract class Task implements Runnable {

    public abstract void execute() throws Exception;

    public void onError(Throwable throwable) {
        AdLog.logErrorWithThrowable(getClass().getSimpleName(), String.valueOf(throwable), throwable);
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Throwable throwable) {
            onError(throwable);
        }
    }
}
