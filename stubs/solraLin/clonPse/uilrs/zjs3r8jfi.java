// Stand-in: the renamed okio Buffer that passes through the project's sinks; hands on to okio (Maven Central).
package solraLin.clonPse.uilrs;

import okio.Buffer;

public final class zjs3r8jfi {
    final Buffer buffer;

    zjs3r8jfi(Buffer buffer) {
        this.buffer = buffer;
    }
}
