/*
 * Keeps one process-wide queue of tasks and runs them one at a time on the Android main thread.
 * The static post methods wrap a Runnable in a QueuedTask and add it to the shared queue, but
 * adding starts nothing. scheduleNext on the singleton polls the head and posts a TaskRunner to a
 * main-looper Handler, and that runner calls scheduleNext again after its task, so the queue
 * drains as a chain. lock makes runners put interruptible tasks back and stop the chain, and
 * resume restarts it.
 */
package garleTec.placementDesign.suspendSnapshotIde.taskQueue;

import android.os.Handler;
import android.os.Looper;

import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;

import garleTec.functorSemantics.logging.AppLogger;

import decoding.StringDecoder;

public class MainLooperHelper {
    public static final int PRIORITY_LOW = 70;
    public static final int DEFAULT_DELAY_MS = 2000;
    public static final int PRIORITY_MEDIUM = 45;
    public static final int TIMEOUT_SECONDS = 60;
    public static final int RETRY_DELAY_MS = 1000;
    public static final int NO_DELAY = 0;
    public static final int ACTIVE_COUNT = 1;
    public static final int POST_DELAY_MS = 2000;
    public static final int THRESHOLD = 50;
    public static final int TIMEOUT_MS = 2000;
    public static final int PRIORITY_HIGH = 1;
    public static final boolean ENABLED = true;
    public static final boolean FORCE_SYNC = false;
    public static final int PRIORITY_LOWEST = 90;
    public static final int PRIORITY_NORMAL = 80;
    public static final int BATCH_SIZE = 40;
    public static final int ERROR_CODE = 1010;
    public static final boolean ASYNC_ENABLED = true;
    public static final int WAIT_MS = 30;
    public static final int MIN_DELAY = 20;
    private static final String TAG = StringDecoder.decodeString(new byte[0], new byte[0], (byte) -69);
    private static MainLooperHelper instance = null;
    /**
     * Static so the static post methods and TaskRunner can add to it; PriorityBlockingQueue orders
     * by QueuedTask.compareTo and accepts adds from any thread.
     */
    static Queue<QueuedTask> tasks = new PriorityBlockingQueue<>();
    boolean halted = false;
    private boolean running = false;
    private boolean paused = false;
    boolean locked = false;
    /**
     * Set by TaskRunner when it returns a task to the queue while locked; resume reads it to know
     * the chain was left stopped.
     */
    boolean pendingResume = false;
    /**
     * Bound to the main looper, so posted runners execute on the main thread whichever thread
     * calls scheduleNext.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private MainLooperHelper() {
    }

    public static void postDeferred(Runnable runnable, int priority, boolean persistent, boolean interruptible) {
        postTask(runnable, priority, persistent, interruptible, false);
    }

    public static void postOrdered(Runnable runnable, int priority, boolean persistent) {
        postDeferred(runnable, priority, persistent, false);
    }

    private synchronized void executeTask(QueuedTask task) {
        try {
            if (task.getRunnable() == null) {
                AppLogger.logError(TAG, StringDecoder.decodeText(new byte[0], (byte) -69, new byte[0]));
                return;
            }
            AppLogger.logDebug(TAG, StringDecoder.decodeText(new byte[0], (byte) -69, new byte[0]) + task.toString());
            this.handler.post(new TaskRunner(this, task));
        } catch (Exception e) {
            AppLogger.logError(TAG, StringDecoder.decodeText(new byte[0], (byte) -69, new byte[0]) + e.getMessage());
            // A non-recoverable task marks the helper halted before rethrowing, so later
            // scheduleNext calls stop.
            if (!task.isRecoverable()) {
                this.halted = true;
                throw new RuntimeException(StringDecoder.decodeString(new byte[0], new byte[0], (byte) -69), e.getCause());
            }
        }
    }

    public static boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean isQueueEmpty() {
        return tasks.size() == 0;
    }

    /**
     * The QueuedTask is built before the null check, so a rejected null Runnable still uses up an
     * id.
     */
    public static void postTask(Runnable runnable, int priority, boolean persistent, boolean interruptible, boolean recoverable) {
        QueuedTask queuedTask = new QueuedTask(runnable, priority, persistent, interruptible, recoverable);
        if (runnable != null) {
            AppLogger.logDebug(TAG, StringDecoder.decodeBytes((byte) -69, new byte[0], new byte[0]) + queuedTask);
            tasks.add(queuedTask);
        } else {
            AppLogger.logError(TAG, StringDecoder.decodeText(new byte[0], (byte) -69, new byte[0]) + queuedTask);
        }
    }

    public static void postDefault(Runnable runnable, int priority) {
        postOrdered(runnable, priority, true);
    }

    public static MainLooperHelper getInstance() {
        if (instance == null) {
            instance = new MainLooperHelper();
        }
        return instance;
    }

    public boolean isRunning() {
        return this.running;
    }

    public Queue<QueuedTask> getQueue() {
        return tasks;
    }

    public boolean isLocked() {
        return this.locked;
    }

    /**
     * The first call starts a drain through scheduleNext; paused is cleared only when scheduleNext
     * finds the queue empty, so repeat calls until then do nothing.
     */
    public void pause() {
        if (!this.paused) {
            this.paused = true;
            AppLogger.logDebug(TAG, StringDecoder.decodeBytes((byte) -69, new byte[0], new byte[0]) + tasks.size());
            scheduleNext();
        }
    }

    public void resume() {
        this.locked = false;
        if (this.pendingResume) {
            this.pendingResume = false;
            // Needed because the runner that requeued a task while locked returned without calling
            // scheduleNext.
            scheduleNext();
        }
    }

    public void lock() {
        this.locked = true;
    }

    /**
     * Takes at most one task per call; further tasks run only because each TaskRunner calls back
     * here when it finishes.
     */
    public synchronized void scheduleNext() {
        if (this.halted) {
            this.running = false;
            AppLogger.logError(TAG, StringDecoder.decodeText(new byte[0], (byte) -69, new byte[0]));
            return;
        }
        if (tasks.size() > 0) {
            QueuedTask polledTask = tasks.poll();
            // poll can still return null if the queue is emptied after the size check, for example
            // by shutdown, which does not hold this lock.
            if (polledTask != null) {
                this.running = true;
                executeTask(polledTask);
            }
        } else {
            this.running = false;
            this.paused = false;
            AppLogger.logDebug(TAG, StringDecoder.decodeString(new byte[0], new byte[0], (byte) -69));
        }
    }

    public void shutdown() {
        AppLogger.logDebug(TAG, StringDecoder.decodeBytes((byte) -69, new byte[0], new byte[0]) + tasks.size());
        tasks.clear();
        // Dropping the singleton lets the next getInstance build a fresh helper with a new
        // Handler, since release discards this one.
        instance = null;
        release();
    }

    public void release() {
        this.halted = true;
        // A null token removes every pending runner this Handler has queued, so none of them
        // reaches scheduleNext.
        this.handler.removeCallbacksAndMessages(null);
        this.handler = null;
    }
}
