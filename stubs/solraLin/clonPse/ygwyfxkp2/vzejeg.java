// Stand-in: the renamed okhttp3 OkHttpClient.Builder that the project calls; hands on to okhttp3 (Maven Central).
package solraLin.clonPse.ygwyfxkp2;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class vzejeg {
    private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    /** connectTimeout */
    public vzejeg w_yR7hNRn4cZUL1YOE(long timeout, TimeUnit unit) {
        builder.connectTimeout(timeout, unit);
        return this;
    }

    /** readTimeout */
    public vzejeg MHuVjLLIGEsVsAbO(long timeout, TimeUnit unit) {
        builder.readTimeout(timeout, unit);
        return this;
    }

    /** build */
    public ikmlne9 qkPqawH3IQfVodd() {
        return new ikmlne9(builder.build());
    }
}
