package solraLin.clonPse.chainLockRes;

/** Set on the host activity by setCallback. */
public interface StateCallback {
}
