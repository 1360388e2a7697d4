package solraLin.clonPse.chainLockRes;

import android.graphics.Color;

/**
 * Updates the text color of a view.
 * Looks up a ConfigurableEditText by view ID, then creates and applies
 * a color from the given ARGB components via Color.argb().
 */
class TextColorUpdater implements Runnable {
    final int viewId, alpha, red, green, blue;

    TextColorUpdater(int viewId, int alpha, int red, int green, int blue) {
        this.viewId = viewId;
        this.alpha = alpha;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public void run() {
        ConfigurableEditText ev = refeRepresentMiddleware.views.get(viewId);
        if (ev != null) {
            int color = Color.argb(alpha, red, green, blue);
            ev.setTextColor(color);
        }
    }
}
