// Stand-in: the renamed okhttp3 MediaType that the project calls; hands on to okhttp3 (Maven Central).
package solraLin.clonPse.ygwyfxkp2;

import okhttp3.MediaType;

public final class qagwc {
    final MediaType mediaType;

    qagwc(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /** parse: null when the text is no media type, as in okhttp3 */
    public static qagwc qkPqawH3IQfVodd(String text) {
        MediaType type = MediaType.parse(text);
        return type == null ? null : new qagwc(type);
    }

    static MediaType unwrap(qagwc type) {
        return type == null ? null : type.mediaType;
    }
}
