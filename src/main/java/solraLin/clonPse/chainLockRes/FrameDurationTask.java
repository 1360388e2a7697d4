/*
 * Runnable that stores the per-frame time in milliseconds, 1000 divided by fps and truncated, in
 * BaseUnityActivity.timeoutMillis; 60 fps gives 16.
 */
package solraLin.clonPse.chainLockRes;

class FrameDurationTask implements Runnable {

    FrameDurationTask(float f) {
        fps = f;
    }

    final float fps;

    @Override
    public void run() {
        BaseUnityActivity.timeoutMillis = (long) ((1.0F / fps) * 1000F);
    }
}
