/*
 * Base for callable background tasks carrying an array of typed parameters.
 */
package garleTec.functorSemantics.core.cache;

import java.util.concurrent.Callable;

//后台任务基础类

abstract class BackgroundTaskBase<Params,
        Result> implements Callable<Result> {

    Params[] params;

}
