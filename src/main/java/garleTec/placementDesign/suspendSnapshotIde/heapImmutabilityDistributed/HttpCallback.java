/*
 * Handles the result of one OkHttp request for a Reporter, adding a request id to every log line.
 * Transport failures and responses with a non-success status both end in owner.notifyFailure with
 * the owner's httpMethod. A successful response is only logged and produces no owner callback
 * here.
 */
package garleTec.placementDesign.suspendSnapshotIde.heapImmutabilityDistributed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

class HttpCallback implements Callback {

    final Reporter owner;
    /**
     * Used here only in log lines, to tie the entries of one request together.
     */
    final long requestId;

    HttpCallback(Reporter owner, long requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // The log substitutes an empty string for a null exception message, but notifyFailure
        // below receives e.getMessage() unchanged, which can be null.
        AppLogger.logVerbose(StringDecoder.decode(new byte[]{}, (byte) -80, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) -80, new byte[]{}) + requestId + StringDecoder.decodeFrom((byte) -80, new byte[]{}, new byte[]{}) + (e.getMessage() == null ? "" : e.getMessage()));
        AppLogger.logVerbose(StringDecoder.decode(new byte[]{}, (byte) -80, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) -80, new byte[]{}) + requestId + StringDecoder.decodeFrom((byte) -80, new byte[]{}, new byte[]{}) + call.toString());
        // httpMethod is read from the owner at failure time rather than captured when this
        // callback was built.
        owner.notifyFailure(owner.httpMethod, e.getMessage());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read into a string once, before any logging, because an OkHttp response body
        // can be consumed only once.
        String reply = response.body().string();
        AppLogger.logInfo(StringDecoder.decode(new byte[]{}, (byte) -80, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) -80, new byte[]{}) + requestId + StringDecoder.decode(new byte[]{}, (byte) -80, new byte[]{}) + response.code());
        AppLogger.logInfo(StringDecoder.decode(new byte[]{}, (byte) -80, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) -80, new byte[]{}) + requestId + StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -80) + response.message());
        AppLogger.logInfo(StringDecoder.decode(new byte[]{}, (byte) -80, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) -80, new byte[]{}) + requestId + StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -80) + reply);
        // isSuccessful accepts codes 200 to 299, so a 404 reaches notifyFailure as a decoded label
        // followed by "404", while a 204 is only logged.
        if (!response.isSuccessful()) {
            AppLogger.logError(StringDecoder.decode(new byte[]{}, (byte) -80, new byte[]{}), StringDecoder.decode(new byte[]{}, (byte) -80, new byte[]{}) + requestId + StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -80) + response.code());
            owner.notifyFailure(owner.httpMethod, StringDecoder.decodeTail(new byte[]{}, new byte[]{}, (byte) -80) + response.code());
        }
    }
}
