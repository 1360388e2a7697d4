/*
 * Shows or hides one view when run, looking it up by its integer key in the shared views
 * collection held by refeRepresentMiddleware.
 */
package solraLin.clonPse.chainLockRes;

import android.view.View;

class VisibilityRunnable implements Runnable {
    final int viewId;
    final boolean visible;

    VisibilityRunnable(int index, boolean z) {
        viewId = index;
        visible = z;
    }

    @Override
    public void run() {
        View
                configurableEditText = refeRepresentMiddleware.views.get(viewId);
        // A key with no view is skipped instead of failing.
        if (configurableEditText != null) {
            configurableEditText.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
