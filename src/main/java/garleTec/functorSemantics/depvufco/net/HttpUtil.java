/*
 * Sends GET requests on one shared OkHttp client and routes each outcome to a ResultListener.
 */
package garleTec.functorSemantics.depvufco.net;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asynchronous HTTP GET: a 2xx body goes to onSuccess, anything else to onError
 * (the HTTP status, or -1 when no response came).
 */
public final class HttpUtil {
    /**
     * A single client is shared by every call, so connections and threads are reused across
     * requests.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private HttpUtil() {
    }

    public static void getAsync(String url, final ResultListener listener) {
        CLIENT.newCall(new Request.Builder().url(url).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure has no HTTP status, so -1 is passed along with the exception's
                // message.
                listener.onError(-1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A missing body becomes an empty string. The body is read in full before the
                // status is checked, so error responses also pass their text to onError.
                String body = response.body() == null ? "" : response.body().string();
                if (response.isSuccessful()) listener.onSuccess(body);
                else listener.onError(response.code(), body);
                // The response is closed only after the listener has returned.
                response.close();
            }
        });
    }
}
