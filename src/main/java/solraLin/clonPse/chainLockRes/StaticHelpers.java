/*
 * Class that cannot be instantiated, because its constructor is private; it declares no other
 * members.
 */
package solraLin.clonPse.chainLockRes;

public final class StaticHelpers {
    private StaticHelpers() {
    }
}
