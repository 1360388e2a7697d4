/*
 * Creates non-daemon, normal-priority threads whose names join a per-factory prefix and a
 * per-factory thread counter. A static counter gives each new factory its pool number. The thread
 * group comes from the security manager when one is installed, otherwise from the constructing
 * thread.
 */
package garleTec.functorSemantics.core.cache;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import strings.StringDecoder;

class NamedThreadFactory implements ThreadFactory {

    private static final AtomicInteger poolNumber = new AtomicInteger(1);
    private final ThreadGroup group;
    private final AtomicInteger threadNumber = new AtomicInteger(1);
    private final String namePrefix;

    NamedThreadFactory() {
        SecurityManager securityManager = System.getSecurityManager();
        group = ((securityManager != null) ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup());
        // The prefix is fixed text, then the pool number, then fixed text; the second factory
        // created gets pool number 2, and its threads append 1, 2, 3 and so on.
        namePrefix = StringDecoder.decodeKeyFirst((byte) 2, new byte[]{}, new byte[]{}) + poolNumber.getAndIncrement() + StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) 2, new byte[]{});

    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Stack size 0 requests no particular stack size.
        Thread thread = new Thread(group, runnable, namePrefix + threadNumber.getAndIncrement(), 0);
        // New threads inherit daemon status and priority from their creator, so both are reset
        // here.
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        if (thread.getPriority() != Thread.NORM_PRIORITY) {
            thread.setPriority(Thread.NORM_PRIORITY);
        }
        return thread;
    }
}
