/*
 * Keeps three floats and a time and passes them unchanged to raReturn.escapePanCu when run, so the
 * call can run on another thread.
 */
package solraLin.clonPse.chainLockRes;

class AccelerationTask implements Runnable {
    final float x, y, z;
    final long time;

    AccelerationTask(float x, float y, float z, long time) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.time = time;
    }

    @Override
    public void run() {
        raReturn.escapePanCu(this.x, this.y, this.z, this.time);
    }
}
