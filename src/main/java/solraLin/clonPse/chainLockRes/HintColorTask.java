/*
 * Runnable that finds an edit box by id and sets its hint colour from four components in the range
 * 0 to 255. An unknown id is skipped.
 */
package solraLin.clonPse.chainLockRes;

import android.graphics.Color;

/** Sets the hint text colour of an edit box from ARGB components. */
class HintColorTask implements Runnable {
    final int viewId, alpha, red, green, blue;

    HintColorTask(int viewId, int alpha, int red, int green, int blue) {
        this.viewId = viewId;
        this.alpha = alpha;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public void run() {
        ConfigurableEditText view = refeRepresentMiddleware.views.get(viewId);
        if (view != null) {
            // Color.argb packs the components as alpha<<24 | red<<16 | green<<8 | blue. For
            // example, 255, 255, 0, 0 gives opaque red, 0xFFFF0000.
            view.setHintTextColor(Color.argb(alpha, red, green, blue));
        }
    }
}
