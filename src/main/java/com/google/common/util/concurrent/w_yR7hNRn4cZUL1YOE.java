/*
 * Static forwarders to the three submit overloads of a ListeningExecutorService, each returning
 * the task's Future as the plain Future type.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/** Submit helpers for listening executors. */
public final class w_yR7hNRn4cZUL1YOE {

  public static Future EDhIO(ListeningExecutorService service, Callable callable) {
    return service.submit(callable);
  }

  /**
   * The Future completes with the given object once the Runnable finishes normally;
   * ParametricNullness lets that object be null.
   */
  public static Future IejsrGN2Q(
      ListeningExecutorService service, Runnable runnable, @ParametricNullness Object object) {
    return service.submit(runnable, object);
  }

  public static Future zvuO5xlfmBte(ListeningExecutorService service, Runnable runnable) {
    // The Future completes with no result value once the Runnable finishes.
    return service.submit(runnable);
  }
}
