/*
 * Builds a request with the chosen HTTP method and a UTF-8 plain-text body and queues it on one
 * shared OkHttpClient, so send returns at once without waiting for the server. Each call gets the
 * next id, starting at 1, and notifyFailure logs the method with the message.
 */
package garleTec.placementDesign.suspendSnapshotIde.heapImmutabilityDistributed;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import garleTec.functorSemantics.logging.AppLogger;

/** Sends the report's pending values to the report server; HttpCallback hands back each failure. */
class Reporter {
    private static final OkHttpClient client = new OkHttpClient();
    private static long nextRequestId = 0;

    final String httpMethod;

    Reporter(String httpMethod) {
        this.httpMethod = httpMethod;
    }

    void send(String url, String body) {
        Request request = new Request.Builder()
                .url(url)
                .method(httpMethod, RequestBody.create(body, MediaType.get("text/plain; charset=utf-8")))
                .build();
        client.newCall(request).enqueue(new HttpCallback(this, ++nextRequestId));
    }

    void notifyFailure(String method, String message) {
        AppLogger.logError("Reporter", method + " report failed: " + message);
    }
}
