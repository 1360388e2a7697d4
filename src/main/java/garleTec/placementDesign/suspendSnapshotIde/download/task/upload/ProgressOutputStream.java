package garleTec.placementDesign.suspendSnapshotIde.download.task.upload;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/**
 * 用来监听 上传数据的
 *
 */
class ProgressOutputStream extends ForwardingSink
{
    final ProgressRequestBody owner;
    long startTime = 0;
    long bytesWritten = 0;

    ProgressOutputStream(ProgressRequestBody requestBody, Sink delegate)
    {
        super(delegate);
        this.owner = requestBody;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException
    {
        super.write(source, byteCount);
        if (startTime == 0)
            startTime = owner.contentLength();
        
        bytesWritten += byteCount;
        owner.listener.onSizeChanged(bytesWritten, startTime);
    }
}
