/*
 * Runnable that finds an edit box by id in refeRepresentMiddleware.views and rewrites its
 * FrameLayout margins and size in place. An unknown id does nothing.
 */
package solraLin.clonPse.chainLockRes;

import android.widget.FrameLayout;

/** Moves and sizes an edit box inside the overlay. */
class BorderTask implements Runnable {
    final int viewId, left, top, width, height;

    BorderTask(int viewId, int left, int top, int width, int height) {
        this.viewId = viewId;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        ConfigurableEditText view = refeRepresentMiddleware.views.get(viewId);
        if (view != null) {
            // The cast requires the box's parent to be a FrameLayout. The params are passed back
            // through setLayoutParams so the view requests a new layout; changing the fields alone
            // would not.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            params.leftMargin = left;
            params.topMargin = top;
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
    }
}
