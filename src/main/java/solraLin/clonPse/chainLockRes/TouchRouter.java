/*
 * Each method is a one-line bridge to a static native function. The renderer callbacks and the
 * tasks that GameGlView queues both run on the GL thread, so the native calls they make happen
 * there.
 */
package solraLin.clonPse.chainLockRes;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The GL view's renderer: it hands the surface, the frames and the input that the view queues to the
 * game's native side, runs the deferred calls once per frame and holds each frame to the interval
 * that the game set (BaseUnityActivity.timeoutMillis).
 */
class TouchRouter implements GLSurfaceView.Renderer {
    /**
     * Wall-clock time when the previous frame started. The initial 0 makes the first frame render
     * without waiting.
     */
    private long lastFrameTime = 0;

    void initialize() {
        nativeInit();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        nativeSurfaceCreated();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        nativeResize(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // For example, with timeoutMillis 33 and 10 ms since the last frame, the thread sleeps 23
        // ms. If 40 ms have passed, wait is -7 and the frame runs at once.
        long wait = BaseUnityActivity.timeoutMillis - (System.currentTimeMillis() - lastFrameTime);
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                // The interrupt flag is restored so the GL thread can still see it; the frame then
                // goes on without the rest of the wait.
                Thread.currentThread().interrupt();
            }
        }
        // The time is taken after the sleep, so time spent rendering this frame reduces the next
        // wait.
        lastFrameTime = System.currentTimeMillis();
        // Deferred calls run before nativeRender on every frame, on the GL thread.
        DeferredCalls.runPending();
        nativeRender();
    }

    void refreshHost() {
        nativeRefresh();
    }

    void back() {
        nativeBack();
    }

    void touchesMove(int[] ids, float[] xs, float[] ys) {
        nativeTouchesMove(ids, xs, ys);
    }

    void touchesEnd(int[] ids, float[] xs, float[] ys) {
        nativeTouchesEnd(ids, xs, ys);
    }

    void onFrame(int frame) {
        nativeFrame(frame);
    }

    /**
     * The pointer id from the down task arrives here as index and goes to nativeScale unchanged.
     */
    void touchDown(int index, float x, float y) {
        nativeScale(index, x, y);
    }

    static native void nativeInit();

    static native void nativeSurfaceCreated();

    static native void nativeResize(int width, int height);

    static native void nativeRender();

    static native void nativeRefresh();

    static native void nativeBack();

    static native void nativeTouchesMove(int[] ids, float[] xs, float[] ys);

    static native void nativeTouchesEnd(int[] ids, float[] xs, float[] ys);

    static native void nativeFrame(int frame);

    static native void nativeScale(int index, float x, float y);
}
