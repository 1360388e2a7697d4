/*
 * Keeps touches away from the children of a frame layout, when enabled, unless they land inside
 * one designated target view. onInterceptTouchEvent records every event's coordinates for
 * getTouchX and getTouchY, then compares them with the target's bounds translated into this
 * layout's coordinates. Touches outside the target, and every touch while the target is null or
 * not visible, are intercepted and go to this layout's own onTouchEvent instead of its children.
 * With interception disabled, default FrameLayout behaviour applies.
 */
package garleTec.functorSemantics.backgroundGene.iilzjandc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import garleTec.functorSemantics.logging.AppLogger;

import strings.StringDecoder;

public class TouchGuardLayout extends FrameLayout {
    /**
     * This is the region whose touches pass through to the children. It may be null, in which case
     * every touch is intercepted while guarding is enabled.
     */
    private View targetView;
    private static final String TAG = StringDecoder.decodeSeedFirst((byte) 18, new byte[]{}, new byte[]{});
    /**
     * These hold the last event position in this layout's local coordinates.
     */
    private float touchX, touchY;
    private boolean interceptEnabled;

    public void setTargetView(View tv) {
        this.targetView = tv;
    }
    public TouchGuardLayout(@NonNull Context context) {
        super(context);
    }

    public TouchGuardLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchGuardLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TouchGuardLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public float getTouchY() {
        return touchY;
    }

    public float getTouchX() {
        return touchX;
    }

    public void setInterceptEnabled(boolean b) {
        interceptEnabled = b;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Coordinates are recorded before the enabled check, so the getters reflect the latest
        // event even when interception is off.
        touchX = ev.getX();
        touchY = ev.getY();
        View view = this.targetView;
        if (interceptEnabled) {
            AppLogger.log(TAG, StringDecoder.decodeSeedFirst((byte) 18, new byte[]{}, new byte[]{}));
            if (view != null && view.getVisibility() == View.VISIBLE) {
                AppLogger.log(TAG, StringDecoder.decodeSeedFirst((byte) 18, new byte[]{}, new byte[]{}) + ev.getX());
                AppLogger.log(TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 18) + ev.getY());
                int[] location = new int[2];
                view.getLocationInWindow(location);
                int[] own = new int[2];
                getLocationInWindow(own);
                // Subtracting the two window positions gives the target's offset inside this
                // layout, which matches the local coordinates of the event. For example, a target
                // at window (100,200) inside a layout at (0,50) gives an offset of (100,150).
                int x = location[0] - own[0];
                int y = location[1] - own[1];
                AppLogger.log(TAG, StringDecoder.decodeSeedFirst((byte) 18, new byte[]{}, new byte[]{}) + x);
                AppLogger.log(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 18, new byte[]{}) + y);
                AppLogger.log(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 18, new byte[]{}) + view.getWidth());
                AppLogger.log(TAG, StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) 18) + view.getHeight());
                // The comparisons are strict, so a touch exactly on an edge counts as outside.
                // Continuing the example with a 200x80 target, a touch at (150,160) passes
                // through, while one at (150,240) is intercepted.
                if (x < ev.getX() && ev.getX() < (x + view.getWidth()) && y < ev.getY() && ev.getY() < (y + view.getHeight())) {//在范围里，不拦截事件传递
                    AppLogger.log(TAG, StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) 18, new byte[]{}));
                    return super.onInterceptTouchEvent(ev);
                } else {//不在范围里，拦截事件传递
                    // Returning true takes over the rest of the gesture. The children receive a
                    // cancel event, and later events go to this layout's onTouchEvent.
                    return true;
                }
            }
            // A null or non-visible target leaves no pass-through region, so the touch is
            // intercepted.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public boolean isInterceptEnabled() {
        return interceptEnabled;
    }

    public View getTargetView() {
        return targetView;
    }
}
