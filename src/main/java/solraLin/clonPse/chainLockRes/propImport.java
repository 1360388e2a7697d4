package solraLin.clonPse.chainLockRes;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import garleTec.functorSemantics.logging.FileUtils;
import garleTec.placementDesign.suspendSnapshotIde.http.HttpExecutor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import solraLin.clonPse.tasks.Cancellable;

/** Keeps the game's running downloads by id and reports their results to the native side. */
public class propImport {
    /** Native handle of the game's downloader this object reports to. */
    final int handle;
    /** Running jobs by id; CancelEntryTask cancels and removes them. */
    final Map<Integer, Cancellable> entries = new HashMap<>();

    propImport(int handle) {
        this.handle = handle;
    }

    /** The native side makes the downloader that reports to its handle. */
    public static propImport create(int handle) {
        return new propImport(handle);
    }

    /**
     * Starts job id: a GET of url over the project's HTTP client. The result goes to the game on the GL
     * thread: cmd 0 with the body, or cmd 1 (error status with its body, failure or cancel).
     */
    public void start(final int id, final String url) {
        final String tag = handle + ":" + id;
        entries.put(id, () -> HttpExecutor.cancelByTag(tag));
        HttpExecutor.enqueueGet(url, null, tag, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                projOverride.post(new ExpInfrastructureTask(propImport.this, 1, id, url, null));
            }

            @Override
            public void onResponse(Call call, Response response) {
                byte[] body = FileUtils.readAllBytes(response.body().byteStream());
                projOverride.post(new ExpInfrastructureTask(propImport.this, response.isSuccessful() ? 0 : 1, id, url, body));
            }
        });
    }

    /** Cancels job id on the GL thread. */
    public void cancel(int id) {
        projOverride.post(new CancelEntryTask(this, id));
    }

    /** Drops the ids that no longer hold a job. */
    void refreshEntries() {
        Iterator<Map.Entry<Integer, Cancellable>> it = entries.entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue() == null) {
                it.remove();
            }
        }
    }

    static native void expInfrastructure(int handle, int cmd, int index, String uri, byte[] data);
}
