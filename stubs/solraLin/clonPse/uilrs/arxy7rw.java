// Stand-in: the renamed okio ForwardingSink that the project extends.
package solraLin.clonPse.uilrs;

import java.io.IOException;

public abstract class arxy7rw implements bqiyocmxaj {
    private final bqiyocmxaj delegate;

    public arxy7rw(bqiyocmxaj delegate) {
        this.delegate = delegate;
    }

    @Override
    public void CzN8RvHNqTEJ7dc(zjs3r8jfi source, long byteCount) throws IOException {
        delegate.CzN8RvHNqTEJ7dc(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        delegate.flush();
    }
}
