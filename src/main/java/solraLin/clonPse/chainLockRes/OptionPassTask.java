/*
 * Runnable that keeps a name and a frame number and passes both to DeferredCalls.optionPassSequ
 * when run.
 */
package solraLin.clonPse.chainLockRes;

class OptionPassTask implements Runnable {
    final String name;
    final int frame;

    OptionPassTask(String name, int frame) {
        this.name = name;
        this.frame = frame;
    }

    @Override
    public void run() {
        DeferredCalls.optionPassSequ(name, frame);
    }
}
