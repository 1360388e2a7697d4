package garleTec.functorSemantics.backgroundGene;

import android.app.Activity;

class PositionedActivityTask implements Runnable {
    final Activity activity;
    final int x;
    final int y;

    PositionedActivityTask(Activity activity, int x, int y) {
        this.activity = activity;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        AdFacade.controller.showAd(activity, x - 1, y - 1, "", false);
    }
}
