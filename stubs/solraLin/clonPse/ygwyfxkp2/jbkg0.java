// Stand-in: the renamed okhttp3 Request that the project calls; hands on to okhttp3 (Maven Central).
package solraLin.clonPse.ygwyfxkp2;

import okhttp3.Request;

public final class jbkg0 {
    final Request request;

    jbkg0(Request request) {
        this.request = request;
    }

    /** tag */
    public Object w_yR7hNRn4cZUL1YOE() {
        return request.tag();
    }
}
