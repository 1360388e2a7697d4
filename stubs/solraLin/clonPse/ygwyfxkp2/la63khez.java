// Stand-in: the renamed okhttp3 Response and its body that the project calls; hands on to okhttp3 (Maven Central).
package solraLin.clonPse.ygwyfxkp2;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class la63khez {
    private final Response response;

    la63khez(Response response) {
        this.response = response;
    }

    /** isSuccessful */
    public boolean du85s() {
        return response.isSuccessful();
    }

    /** body */
    public Body IejsrGN2Q() {
        return new Body(response.body());
    }

    @Override
    public String toString() {
        return response.toString();
    }

    /** The response's okhttp3.ResponseBody. */
    public static final class Body {
        private final ResponseBody body;

        Body(ResponseBody body) {
            this.body = body;
        }

        /** string */
        public String du85s() throws IOException {
            return body.string();
        }

        /** byteStream */
        public InputStream IejsrGN2Q() {
            return body.byteStream();
        }
    }
}
