/*
 * Mutable holder for one download's name, source url, destination file, result listener and
 * progress listener. DownloadManager creates it and wraps it in a DownloadJob, which hands it back
 * through getRequest so the manager can match name and url.
 */
package garleTec.placementDesign.suspendSnapshotIde.http.download;

import java.io.File;

import garleTec.placementDesign.suspendSnapshotIde.net.core.callback.ProgressCallback;
import garleTec.placementDesign.suspendSnapshotIde.net.core.callback.DownloadResultCallback;

public class DownloadTask {

    private String name;
    private String url;
    private File file;
    /**
     * Set to the shared CallbackDispatcher for jobs queued by enqueue, and to a
     * FileCaptureListener for synchronous downloads.
     */
    private DownloadResultCallback listener;
    /**
     * Can be null when downloadSync is given no progress callback.
     */
    private ProgressCallback progressListener;

    public DownloadTask(String name, String url, File file, DownloadResultCallback listener, ProgressCallback progressListener) {
        this.name = name;
        this.url = url;
        this.file = file;
        this.listener = listener;
        this.progressListener = progressListener;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ProgressCallback getProgressListener() {
        return progressListener;
    }

    public File getFile() {
        return file;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setListener(DownloadResultCallback listener) {
        this.listener = listener;
    }

    public String getName() {
        return name;
    }

    public DownloadResultCallback getListener() {
        return listener;
    }

    public String getUrl() {
        return url;
    }

    public void setProgressListener(ProgressCallback progressListener) {
        this.progressListener = progressListener;
    }

    public void setFile(File file) {
        this.file = file;
    }

}
