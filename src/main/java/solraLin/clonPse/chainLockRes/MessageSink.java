/*
 * Callback that receives one log message together with its level string.
 */
package solraLin.clonPse.chainLockRes;

public interface MessageSink {
    void log(String level, String message);
}
