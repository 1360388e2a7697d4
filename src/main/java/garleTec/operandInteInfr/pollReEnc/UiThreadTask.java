/*
 * Wraps a task so that running it re-posts the task onto the given activity's UI thread; a null
 * task does nothing.
 */
package garleTec.operandInteInfr.pollReEnc;

import android.app.Activity;

class UiThreadTask implements Runnable {

        final Activity activity;
        final Runnable task;

        UiThreadTask(Activity targetActivity, Runnable targetTask) {
            activity = targetActivity;
            task = targetTask;
        }

        @Override
        public void run() {
            // runOnUiThread runs the task at once when called on the UI thread and otherwise
            // queues it.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (task != null) task.run();
                }
            });
        }
    }
