package garleTec.placementDesign.suspendSnapshotIde.download.task.upload;

import java.io.IOException;

import garleTec.placementDesign.suspendSnapshotIde.http.download.callback.SizeCallback;

import solraLin.clonPse.uilrs.bqiyocmxaj;
import solraLin.clonPse.uilrs.t9so4yt8v;
import solraLin.clonPse.uilrs.uhrui8xht;
import solraLin.clonPse.ygwyfxkp2.qagwc;
import solraLin.clonPse.ygwyfxkp2.zlyefu;

/**
 * 自定义 http body 支持上传进度
 *
 */
public class ProgressRequestBody extends zlyefu
{
    private final zlyefu delegate;
    final SizeCallback listener;
    private t9so4yt8v bufferedSink;

    public ProgressRequestBody(zlyefu delegate, SizeCallback listener)
    {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public qagwc tryu9djf()
    {
        return delegate.tryu9djf();
    }

    @Override
    public long lskvrth() throws IOException
    {
        return delegate.lskvrth();
    }

    @Override
    public void lbidyo6(t9so4yt8v sink) throws IOException
    {
        bufferedSink = uhrui8xht.EDhIO(wrap(sink));
        delegate.lbidyo6(bufferedSink);
        bufferedSink.flush();
    }

    private bqiyocmxaj wrap(bqiyocmxaj sink)
    {
        return new ProgressOutputStream(this, sink);
    }
}
