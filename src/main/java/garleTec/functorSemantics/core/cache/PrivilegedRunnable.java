/*
 * Wraps a task so that running it goes through AccessController.doPrivileged under the owning
 * executor's saved access context, using a PrivilegedRunner built from this wrapper.
 */
package garleTec.functorSemantics.core.cache;

import java.security.AccessController;

//在所属执行器的访问控制上下文中运行任务的封装类
class PrivilegedRunnable implements Runnable {

    final TaskExecutor owner;
    final Runnable runnable;

    PrivilegedRunnable(TaskExecutor owner, Runnable runnable) {
        this.owner = owner;
        this.runnable = runnable;
    }

    @Override
    public void run() {

        AccessController.doPrivileged(new PrivilegedRunner(this), owner.accessContext);
    }

}
