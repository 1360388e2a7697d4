/*
 * Drives Downloader against MockWebServer on loopback and collects each listener callback in a
 * queue, so a test can block until the outcome arrives. Both tests expect an error. One comes from
 * a 404 reply. In the other, two downloads in a row go to a server that has already been shut
 * down, which shows a failed download does not block the next attempt.
 */
package garleTec.functorSemantics.http.download;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Downloads against a loopback server; each listener call is queued as "complete:<body>", "progress" or "error". */
@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {

    /**
     * Callbacks may arrive on another thread, so each test waits with a timed poll on this
     * blocking queue. The poll returns null if nothing arrives within 10 s, which fails the
     * comparison.
     */
    private final BlockingQueue<String> events = new LinkedBlockingQueue<>();
    private final DownloadListener listener = new DownloadListener() {
        @Override
        public void onComplete(byte[] result) {
            events.add("complete:" + new String(result));
        }

        // Progress is not queued, so the queue holds only terminal events and the first poll is
        // the outcome.
        @Override
        public void onProgress(int percent) {
        }

        @Override
        public void onError(Throwable e) {
            events.add("error");
        }
    };

    @Test
    public void anErrorStatusIsReportedAsAnError() throws Exception {
        MockWebServer server = new MockWebServer();
        // The body must not come back as a completed download; only the status code decides the
        // outcome.
        server.enqueue(new MockResponse().setResponseCode(404).setBody("not here"));
        server.start();
        try {
            new Downloader().fetchBytes(server.url("/data").toString(), null, listener);
            assertEquals("error", events.poll(10, TimeUnit.SECONDS));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void aFailedDownloadCanBeStartedAgain() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        String url = server.url("/data.bin").toString();
        // Shutting the server down after taking its URL gives an address where the connection
        // fails, so every attempt ends in an error.
        server.shutdown();
        String dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "downloads").getPath();

        Downloader downloader = new Downloader();
        downloader.downloadFile(url, dir, listener);
        assertEquals("error", events.poll(10, TimeUnit.SECONDS));
        // The same Downloader must accept the URL again after the failure and report a second
        // error, rather than ignoring the call.
        downloader.downloadFile(url, dir, listener);
        assertEquals("error", events.poll(10, TimeUnit.SECONDS));
    }
}
