package app.ads.popup;

class StartRunner implements Runnable {
    final StartTask task;

    StartRunner(StartTask startTask) {
        this.task = startTask;
    }

    @Override
    public void run() {
        StartTask startTask = this.task;
        startTask.app.postLog(startTask.name, startTask.value);
    }
}
