package solraLin.clonPse.chainLockRes;

class ScaleUpdateRunnable implements Runnable {
    final GameGlView target;
    final int index;
    final float pivotX;
        final float pivotY;

    ScaleUpdateRunnable(GameGlView editor, int i, float x, float y) {
        target = editor;
        index = i;
        pivotX = x;
        pivotY = y;
    }

    @Override
    public void run() {
        target.handler.updateScale(index, pivotX, pivotY);
    }
}
