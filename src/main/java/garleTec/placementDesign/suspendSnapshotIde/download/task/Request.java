/*
 * Immutable description of one fetch that RequestTask reads: headers, the tag url and fetched
 * originalUrl, the result callback and an optional config. Every field is final and set only by
 * the constructor. The header map is kept by reference, so changes the caller makes to it later
 * show up in what RequestTask sends.
 */
package garleTec.placementDesign.suspendSnapshotIde.download.task;

import java.util.Map;

import garleTec.placementDesign.suspendSnapshotIde.download.task.callback.ResultCallback;
import garleTec.placementDesign.suspendSnapshotIde.http.download.callback.RangeCallback;

/** One request of the RequestManager: url is the key it is queued and tagged under, originalUrl the address fetched. */
public class Request {

    /**
     * May be null; RequestTask then adds no headers.
     */
    private final Map<String, String> headers;
    private final String url;
    private final String originalUrl;
    private final String path;
    private final String key;
    private final ResultCallback callback;
    private final RangeCallback body;
    /**
     * May be null; RequestTask then decodes the body with a StringResultFactory.
     */
    private final RequestConfig config;

    public Request(Map<String, String> headers, String url, String originalUrl, String path, String key,
                   ResultCallback callback, RangeCallback body, RequestConfig config) {
        this.headers = headers;
        this.url = url;
        this.originalUrl = originalUrl;
        this.path = path;
        this.key = key;
        this.callback = callback;
        this.body = body;
        this.config = config;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getUrl() {
        return url;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getPath() {
        return path;
    }

    public ResultCallback getCallback() {
        return callback;
    }

    public RangeCallback getBody() {
        return body;
    }

    public RequestConfig getConfig() {
        return config;
    }
}
