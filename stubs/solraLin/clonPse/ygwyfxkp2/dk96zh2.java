// Stand-in: the renamed okhttp3 Headers that the project calls; hands on to okhttp3 (Maven Central).
package solraLin.clonPse.ygwyfxkp2;

import okhttp3.Headers;

public final class dk96zh2 {
    final Headers headers;

    private dk96zh2(Headers headers) {
        this.headers = headers;
    }

    /** of */
    public static dk96zh2 oIqrl59pPLmAs9DsfR(String... namesAndValues) {
        return new dk96zh2(Headers.of(namesAndValues));
    }
}
