package garleTec.placementDesign.suspendSnapshotIde.net.core.callback;

import java.io.File;

import garleTec.placementDesign.suspendSnapshotIde.http.download.DownloadJob;

public interface DownloadResultCallback {

    /**
     * 成功时回调
     * @param downloadTask  下载任务
     * @param path  文件路径
     */
    public void onSuccess(DownloadJob downloadTask, File path);

    /**
     * 出错回调
     * @param downloadTask  下载任务
     * @param errNo 错误号
     * @param desc  描述信息
     */
    public void onError(DownloadJob downloadTask, int errNo, String desc);
}
