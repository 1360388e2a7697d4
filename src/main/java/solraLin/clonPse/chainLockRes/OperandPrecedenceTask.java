/*
 * Runnable that keeps a name and a frame number and passes both to
 * DeferredCalls.operandPrecedenceIma when run.
 */
package solraLin.clonPse.chainLockRes;

class OperandPrecedenceTask implements Runnable {
    final String name;
    final int frame;

    OperandPrecedenceTask(String name, int frame) {
        this.name = name;
        this.frame = frame;
    }

    @Override
    public void run() {
        DeferredCalls.operandPrecedenceIma(name, frame);
    }
}
