/*
 * Makes an executor with an unbounded queue. Math.max lifts a maximum below minThreads, which
 * ThreadPoolExecutor would reject, so (4, 2) yields 4 and 4.
 */
package garleTec.placementDesign.suspendSnapshotIde.download.task;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolFactory {

    public static Executor createThreadPool(int minThreads, int maxThreads) {
        return new ThreadPoolExecutor(minThreads, Math.max(minThreads, maxThreads), 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
    }
}
