package com.ironsource.adqualitysdk.sdk.bridge;

/** Receives the outcome of a {@link DataLoader#load} call. */
public interface Callback {

    /** A response came back (4xx and 5xx included). */
    void onSuccess(HttpResponse response);

    /** No usable response; {@code response} may be null. */
    void onError(HttpResponse response, String message);
}
