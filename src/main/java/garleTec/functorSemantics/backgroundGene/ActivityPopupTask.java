package garleTec.functorSemantics.backgroundGene;

import android.app.Activity;

class ActivityPopupTask implements Runnable{
    final String message;
    final Activity activity;
    final int row;
    final int column;
    ActivityPopupTask(Activity activity, int row, int column, String message){
        this.activity = activity;
        this.row = row;
        this.column = column;
        this.message = message;
    }
    @Override
    public void run() {
        AdFacade.controller.showAd(activity, this.row - 1, this.column - 1, message, false);
    }
}
