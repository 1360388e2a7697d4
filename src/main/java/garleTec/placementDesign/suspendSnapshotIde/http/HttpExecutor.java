/*
 * Wraps one shared OkHttpClient with 30-second connect and read timeouts and offers static helpers
 * for GET, form POST and raw-body POST, each either blocking or enqueued with a callback. Every
 * helper first builds a Request through one of three private builders, which copy the optional
 * headers and attach the caller's tag, then runs it through newCall on the shared client. The
 * blocking string and stream helpers turn any non-2xx response into an IOException whose message
 * ends with the response's string form. The tag set on each request is what cancelByTag matches to
 * cancel running and queued calls.
 */
package garleTec.placementDesign.suspendSnapshotIde.http;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import text.StringDecoder;

public class HttpExecutor {

    /**
     * One client serves every request, so all calls share its connection pool and its dispatcher;
     * cancelByTag can only find calls that went through this dispatcher.
     */
    private static final OkHttpClient client;
    /**
     * Used for both the connect and the read timeout, so a server that accepts the connection but
     * sends nothing for 30 seconds makes the call fail with an IOException.
     */
    private static final int TIMEOUT_SECONDS = 30;

    static {
        client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    /**
     * A null headers map simply adds no headers; the tag may be null, and such a request can never
     * be matched by cancelByTag.
     */
    private static Request buildGetRequest(String url, Map<String, String> headers, String tag) {
        Request.Builder builder = new Request.Builder()
                .url(url)
                .tag(tag);

        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
        return builder.build();
    }

    /**
     * The request is always a POST, even when formParams is null, in which case the body is an
     * empty form.
     */
    private static Request buildFormRequest(String url, Map<String, String> headers,
                                          Map<String, String> formParams, String tag) {
        Request.Builder builder = new Request.Builder()
                .url(url)
                .tag(tag);

        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }

        FormBody.Builder formBuilder = new FormBody.Builder();
        if (formParams != null) {
            for (Map.Entry<String, String> param : formParams.entrySet()) {
                // A null value is sent as an empty field rather than passed to the form builder,
                // so {"a": null} is posted as "a=".
                String value = param.getValue() == null ? "" : param.getValue();
                formBuilder.add(param.getKey(), value);
            }
        }

        return builder.post(formBuilder.build()).build();
    }

    /**
     * The whole content string becomes the POST body, with a media type parsed from a decoded
     * string; headers are added after the body and url are set.
     */
    private static Request buildPostRequest(String url, Map<String, String> headers,
                                          String content, String tag) {
        Request.Builder builder = new Request.Builder()
                .post(RequestBody.create(content, MediaType.parse(StringDecoder.decodeKeyLast(new byte[]{},
                        new byte[]{}, (byte) 69))))
                .url(url)
                .tag(tag);

        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }

        return builder.build();
    }

    private static Call newCall(Request request) {
        return client.newCall(request);
    }

    /**
     * A null tag returns at once, because no request's tag is compared against null.
     */
    public static void cancelByTag(String tag) {
        if (tag == null) {
            return;
        }

        // Running calls, synchronous or enqueued, are checked first, then calls still waiting in
        // the dispatcher queue; each match is cancelled by comparing the request tag with equals.
        List<Call> running = client.dispatcher().runningCalls();
        if (running != null) {
            for (Call call : running) {
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }

        List<Call> queued = client.dispatcher().queuedCalls();
        if (queued != null) {
            for (Call call : queued) {
                if (tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
    }

    /**
     * The caller gets the open Response and is responsible for reading and closing its body.
     */
    public static Response execute(Request request) throws IOException {
        return newCall(request).execute();
    }

    public static String requestString(String url, Map<String, String> headers, String tag)
            throws IOException {
        Request request = buildGetRequest(url, headers, tag);
        Response httpResponse = execute(request);
        // Any status outside 200 to 299, for example 404 or 500, becomes an IOException instead of
        // a returned body.
        if (!httpResponse.isSuccessful()) {
            throw new IOException(StringDecoder.decodeKeyFirst((byte) 69,
                    new byte[]{},
                    new byte[]{}) + httpResponse);
        }
        // string() reads the entire body into memory and closes the response.
        return httpResponse.body().string();
    }

    public static String requestForm(String url, Map<String, String> headers,
                                     Map<String, String> formParams, String tag) throws IOException {
        Request request = buildFormRequest(url, headers, formParams, tag);
        Response httpResponse = execute(request);
        if (!httpResponse.isSuccessful()) {
            throw new IOException(StringDecoder.decodeKeyFirst((byte) 69,
                    new byte[]{},
                    new byte[]{}) + httpResponse);
        }
        return httpResponse.body().string();
    }

    public static String requestBody(String url, Map<String, String> headers,
                                     String content, String tag) throws IOException {
        Request request = buildPostRequest(url, headers, content, tag);
        Response httpResponse = execute(request);
        if (!httpResponse.isSuccessful()) {
            throw new IOException(StringDecoder.decodeKeyFirst((byte) 69,
                    new byte[]{},
                    new byte[]{}) + httpResponse);
        }
        return httpResponse.body().string();
    }

    /**
     * On success the response stays open behind the returned stream, so the caller must close the
     * stream to release the connection.
     */
    public static InputStream getStream(String url, Map<String, String> headers, String tag)
            throws IOException {
        Request request = buildGetRequest(url, headers, tag);
        Response httpResponse = execute(request);
        if (!httpResponse.isSuccessful()) {
            throw new IOException(StringDecoder.decodeKeyFirst((byte) 69,
                    new byte[]{},
                    new byte[]{}) + httpResponse);
        }
        return httpResponse.body().byteStream();
    }

    /**
     * The callback is invoked on an OkHttp dispatcher thread, not on the thread that enqueued the
     * call.
     */
    public static void enqueueCall(Request request, Callback callback) {
        newCall(request).enqueue(callback);
    }

    public static void enqueueGet(String url, Map<String, String> headers,
                                  String tag, Callback callback) {
        enqueueCall(buildGetRequest(url, headers, tag), callback);
    }

    /**
     * This overload and the one below differ only in the type of their third argument, so passing
     * a bare null there is ambiguous and needs a cast.
     */
    public static void enqueue(String url, Map<String, String> headers,
                               Map<String, String> formParams, String tag, Callback callback) {
        enqueueCall(buildFormRequest(url, headers, formParams, tag), callback);
    }

    public static void enqueue(String url, Map<String, String> headers,
                               String content, String tag, Callback callback) {
        enqueueCall(buildPostRequest(url, headers, content, tag), callback);
    }

}
