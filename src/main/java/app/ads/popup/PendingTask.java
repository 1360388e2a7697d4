package app.ads.popup;

/**
 * One step of a plugin that can be held: while held, a task given to {@link #schedule} waits and runs
 * once the step is released (or {@link #tryRun} is called); while free, schedule refuses and the caller
 * does the work itself.
 */
class PendingTask {
    private boolean held;
    private Runnable waiting;

    boolean schedule(Runnable task) {
        if (!held) {
            return false;
        }
        waiting = task;
        return true;
    }

    boolean tryRun() {
        Runnable task = waiting;
        waiting = null;
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    void hold() {
        held = true;
    }

    void release() {
        held = false;
        tryRun();
    }
}
