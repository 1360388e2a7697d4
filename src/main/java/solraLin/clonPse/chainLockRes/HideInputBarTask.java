/*
 * Runnable that closes the input bar through the shared reExplicitRandom.instance.
 */
package solraLin.clonPse.chainLockRes;

class HideInputBarTask implements Runnable {
    @Override
    public void run() {
        reExplicitRandom.instance.hide();
    }
}
