/*
 * Wraps a Runnable with its scheduling flags and a creation-order id, and supplies the ordering
 * the shared task queue polls by. Each constructor bumps a static counter, so the first task gets
 * id 1, the next 2, and so on; compareTo then ranks tasks by the persistent flag, priority and id.
 */
package garleTec.placementDesign.suspendSnapshotIde.taskQueue;

import decoding.StringDecoder;

public class QueuedTask implements Comparable<QueuedTask> {
    private static int nextId = 0;
    private Runnable runnable;
    private int priority;
    private boolean persistent;
    private boolean interruptible;
    private boolean recoverable;
    private int id;

    public QueuedTask(Runnable r, int priority, boolean persistent, boolean interruptible, boolean recoverable) {
        this.runnable = r;
        this.priority = priority;
        this.persistent = persistent;
        this.interruptible = interruptible;
        this.recoverable = recoverable;
        // Increment first, then assign, so the first id handed out is 1.
        int i = nextId + 1;
        nextId = i;
        this.id = i;
    }

    public boolean isInterruptible() {
        return this.interruptible;
    }

    public boolean isPersistent() {
        return this.persistent;
    }

    public int getPriority() {
        return this.priority;
    }

    public int getId() {
        return this.id;
    }

    public void setRecoverable(boolean recoverable) {
        this.recoverable = recoverable;
    }

    public boolean isRecoverable() {
        return this.recoverable;
    }

    public void setPersistent(boolean persistent) {
        this.persistent = persistent;
    }

    public Runnable getRunnable() {
        return this.runnable;
    }

    @Override
    public String toString() {
        return StringDecoder.decodeString(new byte[0], new byte[0], (byte) 74) + this.id + StringDecoder.decodeString(new byte[0], new byte[0], (byte) 74) + this.priority + StringDecoder.decodeText(new byte[0], (byte) 74, new byte[0]) + this.persistent + StringDecoder.decodeText(new byte[0], (byte) 74, new byte[0]) + this.recoverable + StringDecoder.decodeText(new byte[0], (byte) 74, new byte[0]) + this.runnable + "}";
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setInterruptible(boolean interruptible) {
        this.interruptible = interruptible;
    }

    // Persistent tasks come first, ordered by priority then id; all others by id
    @Override
    public int compareTo(QueuedTask other) {
        int a;
        int b;
        // Lower priority numbers come first: persistent tasks with priorities 1 and 45 give -1 for
        // the first; equal priorities fall back to the older, smaller id.
        if (isPersistent() && other.isPersistent()) {
            a = getPriority();
            b = other.getPriority();
            if (a < b) {
                return -1;
            }
            if (a > b) {
                return 1;
            }
            a = getId();
            b = other.getId();
            if (a < b) {
                return -1;
            }
            return a > b ? 1 : 0;
        }
        // Example: a persistent task with priority 90 against a non-persistent task with id 2
        // still returns -1, because priority is not compared across the two groups.
        if (isPersistent() && !other.isPersistent()) {
            return -1;
        }
        // Here this task is not persistent, so the test reduces to the other also not being
        // persistent, and both are ranked by id alone.
        if (isPersistent() || !other.isPersistent()) {
            a = getId();
            b = other.getId();
            if (a < b) {
                return -1;
            }
            return a > b ? 1 : 0;
        }
        // Only remaining case: this task is non-persistent and the other is persistent.
        return 1;
    }
}
