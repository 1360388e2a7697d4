package app.ads.popup;

import android.app.Activity;

class ResumeTask implements Runnable {
    final AdLoader target;
    final Activity activity;

    ResumeTask(AdLoader target, Activity activity) {
        this.target = target;
        this.activity = activity;
    }

    @Override
    public void run() {
        target.onActivityAttached(activity);
    }
}
