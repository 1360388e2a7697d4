/*
 * Exercises HttpUtils, DownloadManager, RequestManager and the ProgressRequestBody upload path
 * against one MockWebServer. Its dispatcher serves /file as 4096 throttled bytes, /missing as a
 * 404, and every other path as an echo of the request. Results come back on other threads or
 * through the main looper, so the tests wait on a blocking queue or use idleUntil, which keeps
 * running the main looper until a condition holds.
 */
package garleTec.placementDesign.suspendSnapshotIde.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.ProgressBar;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import garleTec.placementDesign.suspendSnapshotIde.download.task.Request;
import garleTec.placementDesign.suspendSnapshotIde.download.task.RequestManager;
import garleTec.placementDesign.suspendSnapshotIde.download.task.callback.ResultCallback;
import garleTec.placementDesign.suspendSnapshotIde.download.task.upload.ProgressRequestBody;
import garleTec.placementDesign.suspendSnapshotIde.http.download.DownloadConfigBuilder;
import garleTec.placementDesign.suspendSnapshotIde.http.download.DownloadManager;
import garleTec.placementDesign.suspendSnapshotIde.http.download.DownloadJob;
import garleTec.placementDesign.suspendSnapshotIde.http.download.ErrorCode;
import garleTec.placementDesign.suspendSnapshotIde.http.download.view.ProgressBarTarget;
import garleTec.placementDesign.suspendSnapshotIde.net.core.callback.DownloadResultCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** The four HTTP jobs against a loopback server: each reply is the request's path, method, X-Key header and body. */
@RunWith(RobolectricTestRunner.class)
public class NetJobsTest {

    /**
     * Setup fills this with (byte) i, so the bytes run 0..127, then -128..-1, repeating every 256;
     * 4096 bytes make 16 rounds.
     */
    private static final byte[] FILE = new byte[4096];
    private final MockWebServer server = new MockWebServer();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This header goes with each HttpUtils and RequestManager call, so their echoes show v1 where
     * the X-Key value goes.
     */
    private final Map<String, String> headers = Collections.singletonMap("X-Key", "v1");

    @Before
    public void start() throws IOException {
        for (int i = 0; i < FILE.length; i++) {
            FILE[i] = (byte) i;
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                if (r.getPath().equals("/file")) {
                    // throttleBody sends 1024 bytes and then pauses 30 ms, so the 4096-byte file
                    // arrives in four chunks and progress reports several steps before it
                    // completes.
                    return new MockResponse().setBody(new Buffer().write(FILE)).throttleBody(1024, 30, TimeUnit.MILLISECONDS);
                }
                if (r.getPath().equals("/missing")) {
                    return new MockResponse().setResponseCode(404);
                }
                // The echo is path, method, X-Key and body joined by spaces, so a GET with no body
                // ends in a space and a request without the header shows null.
                return new MockResponse().setBody(r.getPath() + " " + r.getMethod() + " " + r.getHeader("X-Key") + " "
                        + r.getBody().readUtf8());
            }
        });
        server.start();
    }

    @After
    public void stop() throws IOException {
        server.shutdown();
    }

    private String url(String path) {
        return server.url(path).toString();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds of idling plus a 5 ms sleep, about five seconds at the least; the
        // sleep lets the network threads move on between rounds.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // Checked once more after the loop so that a timeout fails the test instead of passing
        // silently.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void getAndPostWithHeadersReachTheCallerAndAnErrorStatusGivesNull() throws Exception {
        BlockingQueue<String> replies = new LinkedBlockingQueue<>();
        // The callback runs on the HTTP client's thread, so its result is passed back through the
        // queue.
        HttpUtils.getAsync(url("/get"), headers, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                replies.add("failure");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                replies.add(response.body().string());
            }
        });
        assertEquals("/get GET v1 ", replies.poll(5, TimeUnit.SECONDS));
        // The form map a=b is sent as the body, and the echo shows it after the header value.
        assertEquals("/form POST v1 a=b", HttpUtils.postForm(url("/form"), headers, Collections.singletonMap("a", "b"), "t"));
        assertEquals("/body POST v1 text", HttpUtils.postString(url("/body"), headers, "text", "t"));
        // The 404 from /missing gives null from getString instead of a body.
        assertNull(HttpUtils.getString(url("/missing")));
    }

    @Test
    public void downloadWritesTheFileWithProgressIntoTheViewAndAFailureGivesItsCode() throws Exception {
        DownloadManager manager = DownloadManager.getInstance(context);
        manager.setConfig(new DownloadConfigBuilder(context).build());
        ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        File[] file = new File[1];
        // One-element arrays let the callbacks write results; -1 marks that no error has come in
        // yet.
        int[] error = {-1};
        long[] loaded = {0};
        DownloadResultCallback callback = new DownloadResultCallback() {
            @Override
            public void onSuccess(DownloadJob task, File path) {
                file[0] = path;
            }

            @Override
            public void onError(DownloadJob task, int code, String message) {
                error[0] = code;
            }
        };
        // Only the /file job gets a progress bar target and a listener; the listener keeps the
        // latest byte count.
        manager.enqueue(0, "file", url("/file"), new ProgressBarTarget(bar), callback, (task, done, total) -> loaded[0] = done);
        manager.enqueue(1, "missing", url("/missing"), callback);
        // Both jobs must finish: the file written and the 404 reported.
        idleUntil(() -> file[0] != null && error[0] != -1);
        assertArrayEquals(FILE, Files.readAllBytes(file[0].toPath()));
        // The last progress count equals the full 4096 bytes.
        assertEquals(FILE.length, loaded[0]);
        assertTrue(bar.getProgress() > 0);
        assertEquals(ErrorCode.HTTP_ERROR, error[0]);
    }

    @Test
    public void queuedRequestsEachGetTheirResult() throws Exception {
        RequestManager manager = RequestManager.getInstance();
        manager.initialize(new DownloadConfigBuilder(context).build());
        Map<String, Object> results = new ConcurrentHashMap<>();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Request request, Object result) {
                results.put(request.getUrl(), result);
            }

            @Override
            public void onError(Request request, int code, String message) {
                results.put(request.getUrl(), code);
            }
        };
        // Results are keyed by request.getUrl(), which the assertions expect to be the second
        // argument (one, two, gone), not the address.
        manager.enqueue(headers, "one", url("/one"), "p", "k1", callback);
        manager.enqueue(headers, "two", url("/two"), "p", "k2", callback);
        manager.enqueue(headers, "gone", url("/missing"), "p", "k3", callback);
        idleUntil(() -> results.size() == 3);
        assertEquals("/one GET v1 ", results.get("one"));
        assertEquals("/two GET v1 ", results.get("two"));
        assertEquals(ErrorCode.HTTP_ERROR, results.get("gone"));
        // All three requests are done, so none is left pending.
        assertEquals(0, manager.countPending(null));
    }

    // FileUploadHandler builds this body, but its part header and request header have hidden (empty) names,
    // which okhttp refuses; the body and its progress are built here the same way with a named header.
    @Test
    public void multipartUploadReportsItsProgress() throws Exception {
        File file = File.createTempFile("upload", ".txt");
        Files.write(file.toPath(), "file data".getBytes(StandardCharsets.UTF_8));
        // The body has a plain form field a=b and a file part carrying the temp file's text.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("a", "b");
        builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"f\"; filename=\"" + file.getName() + "\""),
                RequestBody.create(file, MediaType.parse("text/plain")));
        long[] sizes = {0, 0};
        // The listener keeps the latest written and total counts.
        ProgressRequestBody body = new ProgressRequestBody(builder.build(), (written, total) -> {
            sizes[0] = written;
            sizes[1] = total;
        });
        Response res = HttpExecutor.execute(new okhttp3.Request.Builder().url(url("/up")).post(body).build());
        String echo = res.body().string();
        // The echo starts with /up POST null -- because no X-Key is sent and the multipart body
        // begins with its boundary marker.
        assertTrue(echo, echo.startsWith("/up POST null --") && echo.contains("file data") && echo.contains("name=\"a\""));
        // After a full write, both the written count and the total equal the body's content
        // length.
        assertEquals(body.contentLength(), sizes[0]);
        assertEquals(body.contentLength(), sizes[1]);
    }

    @Test
    public void uploadBodyWrittenAgainGoesToTheNewSink() throws Exception {
        ProgressRequestBody body = new ProgressRequestBody(RequestBody.create("data", MediaType.parse("text/plain")),
                (written, total) -> { });
        Buffer first = new Buffer();
        Buffer retry = new Buffer();
        // Writing the same body twice, as a retry would, must put the full content into each sink.
        body.writeTo(first);
        body.writeTo(retry);
        assertEquals("data", first.readUtf8());
        assertEquals("data", retry.readUtf8());
    }
}
