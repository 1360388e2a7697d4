/*
 * Interface with a method for posting a Runnable and one that takes two strings.
 */
package solraLin.clonPse.chainLockRes;

public interface TaskDispatcher {

    void inlineExplicit(String s, String s1);

    void post(Runnable runnable);
}
