/*
 * Each execute call starts a fresh named thread for its task, without any pooling or queue.
 */
package garleTec.functorSemantics.core.cache;

import java.security.AccessControlContext;
import java.security.AccessController;
import java.util.concurrent.Executor;

//在创建者的访问控制上下文中运行任务的执行器
class TaskExecutor implements Executor {

    /**
     * The access control context is captured once, at construction, from the thread that builds
     * the executor.
     */
    final AccessControlContext accessContext = AccessController.getContext();
    private final NamedThreadFactory threadFactory = new NamedThreadFactory();

    @Override
    public void execute(Runnable runnable) {
        // The task is wrapped together with this executor, which gives the wrapper access to the
        // captured context.
        threadFactory.newThread(new PrivilegedRunnable(this, runnable)).start();
    }
}
