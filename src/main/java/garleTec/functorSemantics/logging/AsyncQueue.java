/*
 * Keeps file I/O off the callers' threads: enqueue puts a StatusRecord into an unbounded
 * LinkedBlockingQueue, and start launches one thread that takes records in arrival order and
 * passes each to FileLogger.write.
 */
package garleTec.functorSemantics.logging;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** FileLogger's write queue: one thread takes the records in order and writes them. */
class AsyncQueue implements Runnable {
    private final FileLogger logger;
    private final BlockingQueue<StatusRecord> records = new LinkedBlockingQueue<>();
    private volatile boolean started;

    AsyncQueue(FileLogger logger) {
        this.logger = logger;
    }

    boolean isStarted() {
        return started;
    }

    /**
     * Synchronized so that two concurrent calls cannot both see started as false and launch two
     * writer threads.
     */
    synchronized void start() {
        if (started) return;
        started = true;
        new Thread(this).start();
    }

    void enqueue(StatusRecord record) {
        records.add(record);
    }

    @Override
    public void run() {
        try {
            while (true) {
                StatusRecord r = records.take();
                logger.write(r.timestamp, r.level, r.tag, r.msg);
            }
        } catch (InterruptedException e) {
            // An interrupt ends the loop and clears the flag, so a later start call launches a new
            // thread.
            started = false;
        }
    }
}
