// Stand-in: the renamed okhttp3 FormBody.Builder that the project calls; hands on to okhttp3 (Maven Central).
package solraLin.clonPse.ygwyfxkp2;

import okhttp3.FormBody;

public final class sv28nbwh {
    private final FormBody.Builder builder = new FormBody.Builder();

    /** add */
    public sv28nbwh zvuO5xlfmBte(String name, String value) {
        builder.add(name, value);
        return this;
    }

    /** build */
    public zlyefu EDhIO() {
        return new ciy4jaqhds(builder.build());
    }
}
