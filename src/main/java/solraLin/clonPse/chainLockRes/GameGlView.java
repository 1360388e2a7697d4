/*
 * GL surface view that turns key, touch and resume events on the UI thread into small Runnables
 * queued to the GL thread, where the router passes them to native code. setTouchRouter installs
 * the renderer, and GLSurfaceView accepts setRenderer only once. The static current holds the most
 * recently constructed view; dispatchAcceleration uses it to reach the GL thread. A touch while an
 * editor is active takes focus away from the overlay edit box.
 */
package solraLin.clonPse.chainLockRes;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.KeyEvent;
import android.view.MotionEvent;

/** The game's GL surface: input goes to the renderer on the GL thread, the hidden edit text overlays it. */
public class GameGlView extends GLSurfaceView {
    /**
     * A later construction replaces this value.
     */
    private static GameGlView current;

    /**
     * setTouchRouter points all three fields at the same router. The back, move and end tasks read
     * host, and the down task reads handler.
     */
    TouchRouter host;
    TouchRouter delegate;
    TouchRouter handler;
    private ConfigurableEditText overlay;
    private boolean overlayEnabled = true;
    private boolean keyboardVisible = false;
    private boolean editorActive = false;

    public GameGlView(Context context) {
        super(context);
        // This must come before setRenderer, which GLSurfaceView requires for the context version
        // to take effect.
        setEGLContextClientVersion(2);
        // Focusable in touch mode lets the view receive key events such as back.
        setFocusableInTouchMode(true);
        current = this;
    }

    void setTouchRouter(TouchRouter router) {
        host = router;
        delegate = router;
        handler = router;
        setRenderer(router);
    }

    void attachOverlay(ConfigurableEditText view) {
        overlay = view;
    }

    void setOverlayEnabled(boolean enabled) {
        overlayEnabled = enabled;
    }

    public void setKeyboardVisible(boolean visible) {
        keyboardVisible = visible;
    }

    public void setEditorActive(boolean active) {
        editorActive = active;
    }

    /**
     * Callable from any thread; before the first view is constructed it does nothing.
     */
    static void dispatchAcceleration(float x, float y, float z, long timestamp) {
        if (current != null) {
            current.queueEvent(new AccelerationTask(x, y, z, timestamp));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queued after super.onResume has restarted the GL thread.
        queueEvent(new HostRefreshTask(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            queueEvent(new BackKeyTask(this));
            // Returning true consumes the back key, so the activity's default back handling does
            // not run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clearing focus ends editing of the overlay box; endAction keeps 0, meaning focus lost,
        // unless an IME action set it.
        if (editorActive && overlayEnabled && overlay != null) {
            overlay.clearFocus();
        }
        // Every pointer's id and position are copied because the MotionEvent is recycled once this
        // method returns, while the tasks run later on the GL thread.
        int count = event.getPointerCount();
        int[] ids = new int[count];
        float[] xs = new float[count];
        float[] ys = new float[count];
        for (int i = 0; i < count; i++) {
            ids[i] = event.getPointerId(i);
            xs[i] = event.getX(i);
            ys[i] = event.getY(i);
        }
        int action = event.getActionMasked();
        // A down event passes only the pointer that went down, found by the action index. For
        // example, a second finger gives ACTION_POINTER_DOWN with index 1.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            int index = event.getActionIndex();
            queueEvent(new TouchDownTask(this, ids[index], xs[index], ys[index]));
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // UP and CANCEL both pass every pointer still in the event.
            queueEvent(new TouchEndTask(this, ids, xs, ys));
        } else {
            // Any other masked action, such as ACTION_MOVE or ACTION_POINTER_UP, lands here with
            // all pointers.
            queueEvent(new TouchMoveTask(this, ids, xs, ys));
        }
        // The event is always consumed, so later moves and ups keep arriving at this view.
        return true;
    }
}
