package garleTec.placementDesign.suspendSnapshotIde.download.task.upload;

import java.io.IOException;

import solraLin.clonPse.uilrs.arxy7rw;
import solraLin.clonPse.uilrs.bqiyocmxaj;
import solraLin.clonPse.uilrs.zjs3r8jfi;

/**
 * 用来监听 上传数据的
 *
 */
class ProgressOutputStream extends arxy7rw
{
    final ProgressRequestBody owner;
    long startTime = 0;
    long bytesWritten = 0;

    ProgressOutputStream(ProgressRequestBody requestBody, bqiyocmxaj delegate)
    {
        super(delegate);
        this.owner = requestBody;
    }

    @Override
    public void CzN8RvHNqTEJ7dc(zjs3r8jfi source, long byteCount) throws IOException
    {
        super.CzN8RvHNqTEJ7dc(source, byteCount);
        if (startTime == 0)
            startTime = owner.lskvrth();
        
        bytesWritten += byteCount;
        owner.listener.onSizeChanged(bytesWritten, startTime);
    }
}
