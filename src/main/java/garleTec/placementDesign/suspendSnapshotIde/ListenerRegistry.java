package garleTec.placementDesign.suspendSnapshotIde;

import java.util.concurrent.CopyOnWriteArrayList;

/** The registered result listeners, and the tasks run when the process shuts down. */
public class ListenerRegistry {
    static final CopyOnWriteArrayList<PairCallback> listeners = new CopyOnWriteArrayList<>();

    public static void register(PairCallback callback) {
        listeners.addIfAbsent(callback);
    }

    public static void unregister(PairCallback callback) {
        listeners.remove(callback);
    }

    public static void registerShutdown(Runnable task) {
        Runtime.getRuntime().addShutdownHook(new Thread(task));
    }
}
