/*
 * Wraps another request body so every byte written passes through a ProgressSink that reports to
 * the size callback. Content type and length come straight from the wrapped body.
 */
package garleTec.placementDesign.suspendSnapshotIde.download.task.upload;

import java.io.IOException;

import garleTec.placementDesign.suspendSnapshotIde.http.download.callback.SizeCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

/**
 * 自定义 http body 支持上传进度
 *
 */
public class ProgressRequestBody extends RequestBody
{
    private final RequestBody delegate;
    /**
     * Package-visible; wrap hands this object to ProgressSink.
     */
    final SizeCallback listener;
    private BufferedSink bufferedSink;

    public ProgressRequestBody(RequestBody delegate, SizeCallback listener)
    {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public MediaType contentType()
    {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException
    {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException
    {
        // Each write builds a fresh buffer over the wrapped sink, so everything the delegate
        // writes goes through ProgressSink.
        bufferedSink = Okio.buffer(wrap(sink));
        delegate.writeTo(bufferedSink);
        // The buffer may still hold the end of the body. Without this flush, those bytes would not
        // reach the real sink.
        bufferedSink.flush();
    }

    private Sink wrap(Sink sink)
    {
        return new ProgressSink(this, sink);
    }
}
