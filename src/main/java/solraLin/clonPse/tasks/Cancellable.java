package solraLin.clonPse.tasks;

/** A running job that can be stopped before it ends. */
public interface Cancellable {
    void cancel();
}
