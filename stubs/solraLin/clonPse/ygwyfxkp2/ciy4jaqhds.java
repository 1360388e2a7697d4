// Stand-in: the renamed okhttp3 MultipartBody that the project calls; it wraps the okhttp3 body that
// the builders here make (multipart, form or plain).
package solraLin.clonPse.ygwyfxkp2;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import solraLin.clonPse.uilrs.t9so4yt8v;

public final class ciy4jaqhds extends zlyefu {
    /** FORM */
    public static final qagwc wUE6tkkvpNsq1y_3 = new qagwc(MultipartBody.FORM);

    private final RequestBody body;

    ciy4jaqhds(RequestBody body) {
        this.body = body;
    }

    @Override
    public qagwc tryu9djf() {
        MediaType type = body.contentType();
        return type == null ? null : new qagwc(type);
    }

    @Override
    public long lskvrth() throws IOException {
        return body.contentLength();
    }

    @Override
    public void lbidyo6(t9so4yt8v sink) throws IOException {
        body.writeTo(sink.delegate);
    }
}
