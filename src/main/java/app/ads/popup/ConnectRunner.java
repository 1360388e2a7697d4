/*
 * Hands a ConnectTask's name and value to its app's postCloseEvent when run.
 */
package app.ads.popup;

class ConnectRunner implements Runnable {
    final ConnectTask task;

    ConnectRunner(ConnectTask connectTask) {
        this.task = connectTask;
    }

    @Override
    public void run() {
        task.app.postCloseEvent(task.name, task.value);
    }
}
