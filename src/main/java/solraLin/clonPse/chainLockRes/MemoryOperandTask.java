/*
 * Runnable that captures six values at construction and replays them as one
 * DeferredCalls.memoryOperand call whenever and on whichever thread it is run.
 */
package solraLin.clonPse.chainLockRes;

class MemoryOperandTask implements Runnable {
    final String name;
    final int fps, maxFps;
    final boolean byGesture;
    final float progress;
    final boolean isGesturePerformed;

    /**
     * Values are stored exactly as given; nothing is checked or clamped.
     */
    MemoryOperandTask(String name, int fps, int maxFps, boolean byGesture, float progress, boolean isGesturePerformed) {
        this.name = name;
        this.fps = fps;
        this.maxFps = maxFps;
        this.byGesture = byGesture;
        this.progress = progress;
        this.isGesturePerformed = isGesturePerformed;
    }

    @Override
    public void run() {
        DeferredCalls.memoryOperand(name, fps, maxFps, byGesture, progress, isGesturePerformed);
    }
}
