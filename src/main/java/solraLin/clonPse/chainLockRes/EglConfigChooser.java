/*
 * EGL config chooser that builds one attribute list from the six sizes it is given. It asks EGL
 * for the first matching config and returns null when none matches.
 */
package solraLin.clonPse.chainLockRes;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/** Picks the EGL config whose sizes the game asked for: red, green, blue, alpha, depth, stencil. */
class EglConfigChooser implements GLSurfaceView.EGLConfigChooser {
    /**
     * This is EGL's OpenGL ES 2 renderable bit, which EGL10 does not define as a constant.
     */
    private static final int EGL_OPENGL_ES2_BIT = 4;
    private final int[] sizes;

    /**
     * The array needs at least six entries, in the order red, green, blue, alpha, depth, stencil.
     * Fewer entries throw ArrayIndexOutOfBoundsException in chooseConfig.
     */
    EglConfigChooser(int[] sizes) {
        this.sizes = sizes;
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        int[] attributes = {
                EGL10.EGL_RED_SIZE, sizes[0],
                EGL10.EGL_GREEN_SIZE, sizes[1],
                EGL10.EGL_BLUE_SIZE, sizes[2],
                EGL10.EGL_ALPHA_SIZE, sizes[3],
                EGL10.EGL_DEPTH_SIZE, sizes[4],
                EGL10.EGL_STENCIL_SIZE, sizes[5],
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                EGL10.EGL_NONE
        };
        int[] count = new int[1];
        EGLConfig[] configs = new EGLConfig[1];
        // Only one slot is requested, so count[0] ends as 0 or 1. EGL treats the sizes as
        // minimums, so the chosen config may have more bits than asked.
        egl.eglChooseConfig(display, attributes, configs, 1, count);
        return count[0] > 0 ? configs[0] : null;
    }
}
