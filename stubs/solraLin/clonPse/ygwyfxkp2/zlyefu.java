// Stand-in: the renamed okhttp3 RequestBody that the project calls and extends; it is an okhttp3.RequestBody
// whose renamed members (contentType, contentLength, writeTo) okhttp3 reaches through the overrides below.
package solraLin.clonPse.ygwyfxkp2;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

import solraLin.clonPse.uilrs.t9so4yt8v;

public abstract class zlyefu extends RequestBody {

    /** create(MediaType, String) */
    public static zlyefu IejsrGN2Q(qagwc contentType, String content) {
        return new ciy4jaqhds(RequestBody.create(content, qagwc.unwrap(contentType)));
    }

    /** create(MediaType, File) */
    public static zlyefu zvuO5xlfmBte(qagwc contentType, File file) {
        return new ciy4jaqhds(RequestBody.create(file, qagwc.unwrap(contentType)));
    }

    /** contentType */
    public abstract qagwc tryu9djf();

    /** contentLength */
    public long lskvrth() throws IOException {
        return -1;
    }

    /** writeTo */
    public abstract void lbidyo6(t9so4yt8v sink) throws IOException;

    @Override
    public final MediaType contentType() {
        return qagwc.unwrap(tryu9djf());
    }

    @Override
    public final long contentLength() throws IOException {
        return lskvrth();
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        lbidyo6(new t9so4yt8v(sink));
    }
}
