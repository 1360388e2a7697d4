/*
 * Holds a byte array so projOverride.lifetimePaRe can be called with it later, when the task runs.
 */
package solraLin.clonPse.chainLockRes;

class DataPushTask implements Runnable {
    final byte[] data;

    DataPushTask(byte[] data) {
        this.data = data;
    }

    @Override
    public void run() {
        projOverride.lifetimePaRe(this.data);
    }
}
