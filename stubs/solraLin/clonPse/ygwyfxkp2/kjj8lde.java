// Stand-in: the renamed okhttp3 Call that the project calls; hands on to okhttp3 (Maven Central).
package solraLin.clonPse.ygwyfxkp2;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class kjj8lde {
    private final Call call;

    kjj8lde(Call call) {
        this.call = call;
    }

    public jbkg0 request() {
        return new jbkg0(call.request());
    }

    public void cancel() {
        call.cancel();
    }

    public la63khez execute() throws IOException {
        return new la63khez(call.execute());
    }

    /** enqueue */
    public void IejsrGN2Q(final istej callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                callback.onFailure(kjj8lde.this, e);
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                callback.onResponse(kjj8lde.this, new la63khez(response));
            }
        });
    }
}
