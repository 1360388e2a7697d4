/*
 * Runs a loader's work on a pool thread: it flags the loader as running, drops the thread to
 * background priority, then loads the inherited params and returns the processed result.
 */
package garleTec.functorSemantics.core.cache;

import android.os.Process;

class BackgroundCallable extends BackgroundTaskBase {
    final CacheLoader loader;

    BackgroundCallable(CacheLoader loader) {
        this.loader = loader;
    }

    @Override
    public Object call() throws Exception {
        loader.running.set(true);
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        return loader.processResult(loader.loadData(params));
    }
}
