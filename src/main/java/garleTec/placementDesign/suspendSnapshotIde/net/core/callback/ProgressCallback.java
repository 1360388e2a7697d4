package garleTec.placementDesign.suspendSnapshotIde.net.core.callback;

import garleTec.placementDesign.suspendSnapshotIde.http.download.DownloadJob;

public interface ProgressCallback {

    /**
     * 更新进度回调
     * @param downloadTask  下载任务
     * @param downloadedBytes   已下载多少
     * @param totalByte  总共多少
     */
    public void onProgress(DownloadJob downloadTask, long downloadedBytes, long totalByte);
}
