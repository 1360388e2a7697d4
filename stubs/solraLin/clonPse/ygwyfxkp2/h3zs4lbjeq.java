// Stand-in: the renamed okhttp3 MultipartBody.Builder that the project calls; hands on to okhttp3 (Maven Central).
package solraLin.clonPse.ygwyfxkp2;

import okhttp3.MultipartBody;

public final class h3zs4lbjeq {
    private final MultipartBody.Builder builder = new MultipartBody.Builder();

    /** setType */
    public h3zs4lbjeq DiYPfsRAzF(qagwc type) {
        builder.setType(type.mediaType);
        return this;
    }

    /** addFormDataPart */
    public h3zs4lbjeq zvuO5xlfmBte(String name, String value) {
        builder.addFormDataPart(name, value);
        return this;
    }

    /** addPart */
    public h3zs4lbjeq EDhIO(dk96zh2 headers, zlyefu body) {
        builder.addPart(headers.headers, body);
        return this;
    }

    /** build */
    public ciy4jaqhds Dplyvifu_1csx() {
        return new ciy4jaqhds(builder.build());
    }
}
