/*
 * Adapts a PrivilegedRunnable to PrivilegedAction by running its wrapped runnable.
 */
package garleTec.functorSemantics.core.cache;

import java.security.PrivilegedAction;

//PrivilegedRunnable 的任务在特权块中运行
class PrivilegedRunner implements PrivilegedAction<Void> {

    final PrivilegedRunnable task;

    PrivilegedRunner(PrivilegedRunnable task) {
        this.task = task;
    }

    @Override
    public Void run() {
        // Void has no instances, so the action returns null once the runnable has finished.
        task.runnable.run();
        return null;
    }
}
