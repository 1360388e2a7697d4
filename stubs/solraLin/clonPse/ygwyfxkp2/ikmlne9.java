// Stand-in: the renamed okhttp3 OkHttpClient that the project calls; hands on to okhttp3 (Maven Central).
package solraLin.clonPse.ygwyfxkp2;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class ikmlne9 implements Call.Factory {
    private final OkHttpClient client;

    ikmlne9(OkHttpClient client) {
        this.client = client;
    }

    /** newCall */
    public kjj8lde EDhIO(jbkg0 request) {
        return new kjj8lde(client.newCall(request.request));
    }

    @Override
    public Call newCall(Request request) {
        return client.newCall(request);
    }

    /** dispatcher */
    public Dispatcher IVPG3vARMSuB() {
        return new Dispatcher(client.dispatcher());
    }

    /** The client's okhttp3.Dispatcher. */
    public static final class Dispatcher {
        private final okhttp3.Dispatcher dispatcher;

        Dispatcher(okhttp3.Dispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        /** runningCalls */
        public List<kjj8lde> YIcBprI16xcaWChO() {
            return wrap(dispatcher.runningCalls());
        }

        /** queuedCalls */
        public List<kjj8lde> oIqrl59pPLmAs9DsfR() {
            return wrap(dispatcher.queuedCalls());
        }

        private static List<kjj8lde> wrap(List<Call> calls) {
            List<kjj8lde> list = new ArrayList<>();
            for (Call call : calls) {
                list.add(new kjj8lde(call));
            }
            return list;
        }
    }
}
