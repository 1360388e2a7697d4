package solraLin.clonPse.chainLockRes;

class ArrayApplyTask implements Runnable {
    final GameGlView owner;
    final int[] ids;
    final float[] xs;
    final float[] ys;

    ArrayApplyTask(GameGlView owner, int[] arr, float[] p1, float[] p2) {
        this.owner = owner;
        this.ids = arr;
        this.xs = p1;
        this.ys = p2;
    }

    @Override
    public void run() {
        this.owner.host.applyArrays(this.ids, this.xs, this.ys);
    }
}
