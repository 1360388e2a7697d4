/*
 * Builds full-size RelativeLayout params and stores them in tagSignalHan.rlMainLay instead of
 * applying them to any view.
 */
package garleTec.functorSemantics.backgroundGene;

import android.widget.RelativeLayout;

/** Places the interstitial area at x/y, from the top or the bottom. */
class LayoutUpdateTask implements Runnable {
    final int x;
    final int y;
    final boolean top;

    LayoutUpdateTask(int x, int y, boolean top) {
        this.x = x;
        this.y = y;
        this.top = top;
    }

    @Override
    public void run() {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        if (top) {
            lp.setMargins(x, y, 0, 0);
        } else {
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // Bottom placement anchors the params to the parent's bottom edge, so y becomes the
            // bottom margin: x=10, y=20 gives a left margin of 10 and a bottom margin of 20.
            lp.setMargins(x, 0, 0, y);
        }
        tagSignalHan.rlMainLay = lp;
    }
}
