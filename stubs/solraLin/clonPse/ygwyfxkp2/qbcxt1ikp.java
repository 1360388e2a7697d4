// Stand-in: the renamed okhttp3 Request.Builder that the project calls; hands on to okhttp3 (Maven Central).
package solraLin.clonPse.ygwyfxkp2;

import okhttp3.Request;

public final class qbcxt1ikp {
    private final Request.Builder builder = new Request.Builder();

    /** url */
    public qbcxt1ikp kpFJdnCA(String url) {
        builder.url(url);
        return this;
    }

    /** tag */
    public qbcxt1ikp nC(String tag) {
        builder.tag(tag);
        return this;
    }

    /** addHeader */
    public qbcxt1ikp d8IN5vuvvuRKH4EaYr(String name, String value) {
        builder.addHeader(name, value);
        return this;
    }

    /** post */
    public qbcxt1ikp IVPG3vARMSuB(zlyefu body) {
        builder.post(body);
        return this;
    }

    /** build */
    public jbkg0 IejsrGN2Q() {
        return new jbkg0(builder.build());
    }
}
