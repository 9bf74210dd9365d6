/*
 * Two overloads: one takes the response alone, the other also takes a message.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/** Handles the answer to one batch that {@link EventDispatcher} sent. */
interface ResponseHandler {

    void handle(HttpResponse response);

    void handle(HttpResponse response, String message);
}
