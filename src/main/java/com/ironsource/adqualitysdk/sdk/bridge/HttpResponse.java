/*
 * Holds the outcome of one HTTP call as a body string plus a nested status pair of code and
 * message. Both are fixed at construction and only exposed through getters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Result of one HTTP call: the body read and the status line (nothing reads how long it took). */
public final class HttpResponse {

    private final String body;
    private final Status status;

    /**
     * elapsedMs is accepted but not stored. The code and message are wrapped into a Status at
     * once, so getStatus never returns null.
     */
    public HttpResponse(String body, int code, String message, long elapsedMs) {
        this.body = body;
        this.status = new Status(code, message);
    }

    public final String getBody() {
        return body;
    }

    public final Status getStatus() {
        return status;
    }

    /** The status line of the response. */
    public static final class Status {
        private final int code;
        private final String message;

        /**
         * Package-private, so callers outside this package get a Status only from an HttpResponse.
         */
        Status(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public final int getCode() {
            return code;
        }

        public final String getMessage() {
            return message;
        }
    }
}
