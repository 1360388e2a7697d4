// Stand-in: the renamed okhttp3 Callback (handed to kjj8lde's enqueue); okhttp3 semantics.
package solraLin.clonPse.ygwyfxkp2;

import java.io.IOException;

public interface istej {
    void onFailure(kjj8lde call, IOException e);

    void onResponse(kjj8lde call, la63khez response) throws IOException;
}
