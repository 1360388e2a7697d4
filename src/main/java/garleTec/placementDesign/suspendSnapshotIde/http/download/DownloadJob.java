/*
 * Downloads a DownloadTask's URL into its file on the thread that runs it. Byte counts for each
 * chunk go to the progress listener, and the final file or error code goes to the result listener;
 * both are called directly on that thread. A bound ViewTarget gets percent updates only while its
 * view is not cleared and the manager still maps it to this task's name. After the fetch,
 * successful or not, that mapping is removed. attachCallback can bind a new target mid-download
 * and posts the current percent to it.
 */
package garleTec.placementDesign.suspendSnapshotIde.http.download;

import android.os.Handler;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import garleTec.functorSemantics.logging.AppLogger;
import garleTec.placementDesign.suspendSnapshotIde.http.HttpExecutor;
import garleTec.placementDesign.suspendSnapshotIde.net.core.callback.ProgressCallback;
import garleTec.placementDesign.suspendSnapshotIde.net.core.callback.DownloadResultCallback;
import garleTec.placementDesign.suspendSnapshotIde.http.download.view.ViewTarget;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import decoder.StringDecoder;

public class DownloadJob implements Runnable {

    private static final String TAG = StringDecoder.decode(new byte[] {}, (byte) 0xAC, new byte[] {});

    private final DownloadTask request;
    private final DownloadManager manager;
    private volatile ViewTarget target;
    private boolean directCallback = false;

    private DownloadResultCallback listener;
    private ProgressCallback progressListener;

    /**
     * Last byte counts seen by run, kept so attachCallback can show a percent for a target bound
     * mid-download.
     */
    private long totalBytes;
    private long downloadedBytes;

    public DownloadJob(
        DownloadTask request,
        DownloadManager manager,
        ViewTarget payload
    ) {
        this.request = request;
        this.listener = request.getListener();
        this.progressListener = request.getProgressListener();
        this.manager = manager;
        this.target = payload;
    }

    /**
     * Stale when the manager maps the target to another key or to none, meaning the view now
     * belongs to a different task.
     */
    private boolean isCallbackStale(ViewTarget tag) {
        String currentKey = manager.getTag(tag);
        String taskKey = request.getName();
        return !taskKey.equals(currentKey);
    }

    private boolean isCallbackDetached(ViewTarget tag) {
        return tag.isViewCleared();
    }

    /**
     * Name plus the URL's hash code, so name img and hash 42 give img42; used as the OkHttp tag.
     */
    private String buildKey(DownloadTask request) {
        return request.getName() + request.getUrl().hashCode();
    }

    public DownloadTask getRequest() {
        return request;
    }

    public void notifyProgress(int percent) {
        // Read once, so a concurrent attachCallback cannot swap the target between the checks and
        // the update.
        ViewTarget tag = target;
        if (tag != null) {
            if (!isCallbackDetached(tag)) {
                if (!isCallbackStale(tag)) {
                    tag.updateOnMainThread(percent);
                }
            }
        }
    }

    public boolean isDirectCallback() {
        return directCallback;
    }

    public void setDirectCallback(boolean directCallback) {
        this.directCallback = directCallback;
    }

    @Override
    public void run() {
        Request req;

        try {
            // OkHttp's builder throws on a malformed URL, which is reported as REQUEST_ERROR
            // before any network use.
            req = new Request.Builder()
                .url(request.getUrl())
                .tag(buildKey(request))
                .build();
        } catch (Exception e) {
            AppLogger.logError(TAG, e.getMessage());
            if (listener != null) {
                listener.onError(this, ErrorCode.REQUEST_ERROR, e.getMessage());
            }
            return;
        }

        try {
            Response res = HttpExecutor.execute(req);

            if (res.isSuccessful()) {
                ResponseBody body = res.body();
                // OkHttp gives -1 when the length is unknown; that value is passed on as the
                // total.
                long total = body.contentLength();
                InputStream in = body.byteStream();
                // Opens the file fresh, replacing any earlier content.
                FileOutputStream out = new FileOutputStream(request.getFile());

                byte[] buffer = new byte[1024];
                long downloaded = 0;
                int bytes;

                while ((bytes = in.read(buffer)) != -1) {
                    out.write(buffer, 0, bytes);
                    downloaded += bytes;
                    downloadedBytes = downloaded;
                    totalBytes = total;

                    if (progressListener != null) {
                        progressListener.onProgress(this, downloaded, total);
                    }
                }

                in.close();
                out.close();

                if (listener != null) {
                    listener.onSuccess(this, request.getFile());
                }

            } else {
                if (listener != null) {
                    listener.onError(
                        this,
                        ErrorCode.HTTP_ERROR,
                        res.toString()
                    );
                }
            }

        } catch (IOException e) {
            // Covers failures of the connection, the read and the file write alike.
            AppLogger.logError(TAG, e.getMessage());
            if (listener != null) {
                listener.onError(this, ErrorCode.IO_ERROR, e.getMessage());
            }
        }

        // Skipped when building the request failed, since that path returns early.
        ViewTarget tag = target;
        if (tag != null) {
            manager.removeTag(tag);
        }
    }

    public void attachCallback(ViewTarget callback, Handler handler) {
        this.target = callback;
        if (callback != null) {
            // An unknown total size yields a percentage close to zero
            long total = totalBytes == 0 ? Integer.MAX_VALUE : totalBytes;
            // 512 of 2048 bytes gives 25; before the first chunk both counts are 0, giving 0.
            int percent = (int) (((float) downloadedBytes / (float) total) * 100);
            // Posted so the target is updated on the handler's thread.
            handler.post(new ProgressPercentRunnable(this, callback, percent));
        }
    }
}
