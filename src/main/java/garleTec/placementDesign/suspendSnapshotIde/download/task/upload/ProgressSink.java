/*
 * Wraps the sink a ProgressRequestBody writes into. After each chunk reaches the delegate, it
 * reports the running byte count and the total to the owner's listener.
 */
package garleTec.placementDesign.suspendSnapshotIde.download.task.upload;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/**
 * 用来监听 上传数据的
 *
 */
class ProgressSink extends ForwardingSink
{
    final ProgressRequestBody owner;
    long contentLength = 0;
    long bytesWritten = 0;

    ProgressSink(ProgressRequestBody requestBody, Sink delegate)
    {
        super(delegate);
        this.owner = requestBody;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException
    {
        super.write(source, byteCount);
        // The length is fetched lazily on the first write; a reported length of 0 is asked for
        // again on each later write.
        if (contentLength == 0)
            contentLength = owner.contentLength();
        
        bytesWritten += byteCount;
        owner.listener.onSizeChanged(bytesWritten, contentLength);
    }
}
