/*
 * Contract for upload back ends: upload sends the request, reports size through the callback, and
 * returns the reply text. cancel stops that request.
 */
package garleTec.placementDesign.suspendSnapshotIde.download.task.upload;

import java.io.IOException;

import garleTec.placementDesign.suspendSnapshotIde.http.download.callback.SizeCallback;
import garleTec.placementDesign.suspendSnapshotIde.download.task.UploadRequest;

public abstract class UploadHandler
{
    public abstract String upload(UploadRequest request, SizeCallback callback) throws IOException;

    public abstract void cancel(UploadRequest request);

}
