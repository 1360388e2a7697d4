// Stand-in: the renamed okio Sink that the project calls (write, flush); see uhrui8xht for the hand-on to okio.
package solraLin.clonPse.uilrs;

import java.io.IOException;

public interface bqiyocmxaj {
    /** write */
    void CzN8RvHNqTEJ7dc(zjs3r8jfi source, long byteCount) throws IOException;

    void flush() throws IOException;
}
