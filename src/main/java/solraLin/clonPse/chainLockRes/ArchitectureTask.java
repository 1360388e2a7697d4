/*
 * Keeps the five constructor arguments and forwards them unchanged to DeferredCalls.architectureRe
 * when run, so the call happens later on whichever thread runs the task.
 */
package solraLin.clonPse.chainLockRes;

class ArchitectureTask implements Runnable {
    final String name;
    final int neg, pos;
    final float progress;
    final boolean enable;

    ArchitectureTask(String name, int neg, int pos, float progress, boolean enable) {
        this.name = name;
        this.neg = neg;
        this.pos = pos;
        this.progress = progress;
        this.enable = enable;
    }

    @Override
    public void run() {
        DeferredCalls.architectureRe(name, neg, pos, progress, enable);
    }
}
