package solraLin.clonPse.chainLockRes;

class ArrayFlushTask implements Runnable {
    final GameGlView owner;
    final int[] ids;
    final float[] xs;
    final float[] ys;

    ArrayFlushTask(GameGlView owner, int[] ids, float[] x, float[] y) {
        this.owner = owner;
        this.ids = ids;
        this.xs = x;
        this.ys = y;
    }

    @Override
    public void run() {
        this.owner.host.flushArrays(this.ids, this.xs, this.ys);
    }
}
