/*
 * Callback interface that takes a player id and an integer event code.
 */
package solraLin.clonPse.chainLockRes;

public interface PlayerEventListener {
    void onPlayerEvent(int id, int event);
}
