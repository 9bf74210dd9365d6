package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Where caught errors go: they are logged through {@link AdLog}. {@code print} lets the message
 * through by log level; without it only the debug flag prints it.
 */
final class ErrorLog {

    private ErrorLog() {
    }

    static void log(String tag, String message, Throwable error, boolean print) {
        AdLog.logErrorWithThrowableChecked(tag, message, error, print);
    }

    // The two further flags' meaning is not shown by the callers; the message is logged the same way.
    static void log(String tag, String message, Throwable error, boolean print, boolean flag2, boolean flag3) {
        log(tag, message, error, print);
    }

    /** An error reported by a WebView's script, as its four fields. */
    static void reportFields(String field1, String field2, String field3, String field4) {
        log(ErrorLog.class.getSimpleName(), field1 + ' ' + field2 + ' ' + field3 + ' ' + field4, null, false);
    }
}
