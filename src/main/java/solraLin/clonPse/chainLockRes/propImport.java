package solraLin.clonPse.chainLockRes;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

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
