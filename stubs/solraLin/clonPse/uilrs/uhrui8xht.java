// Stand-in: the renamed okio Okio (buffer) that the project calls; hands on to okio (Maven Central).
package solraLin.clonPse.uilrs;

import java.io.IOException;

import okio.Buffer;
import okio.Okio;
import okio.Sink;
import okio.Timeout;

public final class uhrui8xht {
    private uhrui8xht() {
    }

    /** buffer */
    public static t9so4yt8v EDhIO(final bqiyocmxaj sink) {
        return new t9so4yt8v(Okio.buffer(new Sink() {
            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                sink.CzN8RvHNqTEJ7dc(new zjs3r8jfi(source), byteCount);
            }

            @Override
            public void flush() throws IOException {
                sink.flush();
            }

            @Override
            public Timeout timeout() {
                return Timeout.NONE;
            }

            @Override
            public void close() throws IOException {
                sink.flush();
            }
        }));
    }
}
