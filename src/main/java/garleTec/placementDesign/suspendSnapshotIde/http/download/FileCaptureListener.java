/*
 * A result listener that keeps the file of a successful download so a caller can read it after the
 * job ends. A failure leaves the file null.
 */
package garleTec.placementDesign.suspendSnapshotIde.http.download;

import java.io.File;

import garleTec.placementDesign.suspendSnapshotIde.net.core.callback.DownloadResultCallback;

class FileCaptureListener implements DownloadResultCallback {

    final DownloadManager manager;
    private File downloadedFile;

    FileCaptureListener(DownloadManager manager) {
        this.manager = manager;
        this.downloadedFile = null;
    }

    @Override
    public void onSuccess(DownloadJob request, File file) {
        // The file is taken from the job's DownloadTask, not from the file argument.
        DownloadTask download = request.getRequest();
        downloadedFile = download.getFile();
    }

    @Override
    public void onError(DownloadJob request, int code, String message) {
    }

    /**
     * Returns null until onSuccess has run.
     */
    public File getDownloadedFile() {
        return downloadedFile;
    }
}
