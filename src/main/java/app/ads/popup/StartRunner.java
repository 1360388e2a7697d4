/*
 * Forwards a StartTask's name and value to its app's postLog when run.
 */
package app.ads.popup;

class StartRunner implements Runnable {
    final StartTask task;

    StartRunner(StartTask startTask) {
        this.task = startTask;
    }

    @Override
    public void run() {
        task.app.postLog(task.name, task.value);
    }
}
