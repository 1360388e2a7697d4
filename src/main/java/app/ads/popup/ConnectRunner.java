package app.ads.popup;

class ConnectRunner implements Runnable {
    final ConnectTask task;

    ConnectRunner(ConnectTask connectTask) {
        this.task = connectTask;
    }

    @Override
    public void run() {
        ConnectTask connectTask = this.task;
        connectTask.app.postCloseEvent(connectTask.name, connectTask.value);
    }
}
