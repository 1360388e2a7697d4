// Stand-in: the renamed okio BufferedSink that the project calls; hands on to okio (Maven Central).
package solraLin.clonPse.uilrs;

import java.io.IOException;

import okio.BufferedSink;

public final class t9so4yt8v implements bqiyocmxaj {
    public final BufferedSink delegate;

    public t9so4yt8v(BufferedSink delegate) {
        this.delegate = delegate;
    }

    @Override
    public void CzN8RvHNqTEJ7dc(zjs3r8jfi source, long byteCount) throws IOException {
        delegate.write(source.buffer, byteCount);
    }

    @Override
    public void flush() throws IOException {
        delegate.flush();
    }
}
