/*
 * Base for a task that loads a result from its parameters; processResult clears the running flag
 * and returns the result.
 */
package garleTec.functorSemantics.core.cache;

import java.util.concurrent.atomic.AtomicBoolean;

//后台加载任务：在后台线程加载数据，再交出结果
abstract class CacheLoader<Params, Result> {

    final AtomicBoolean running = new AtomicBoolean();

    abstract Result loadData(Params[] params);

    Result processResult(Result result) {
        // The flag is cleared before the result is returned, so the task no longer counts as
        // running once its result is out.
        running.set(false);
        return result;
    }
}
