/*
 * Static forwarders that hand a task to a ListeningScheduledExecutorService and return its
 * ScheduledFuture. Two run a task once after a delay; the other two repeat a Runnable, either at a
 * fixed rate or with a fixed delay between runs. Delays and periods are all read in the TimeUnit
 * passed with them.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** Scheduling helpers for listening scheduled executors. */
public final class wUE6tkkvpNsq1y_2 {

  public static ScheduledFuture EDhIO(
      ListeningScheduledExecutorService service,
      Runnable runnable,
      long initialDelay,
      long period,
      TimeUnit timeUnit) {
    // Fixed rate: runs start initialDelay, initialDelay plus period, plus two periods and so on,
    // measured from the start, not from the end of the previous run.
    return service.scheduleAtFixedRate(runnable, initialDelay, period, timeUnit);
  }

  public static ScheduledFuture IejsrGN2Q(
      ListeningScheduledExecutorService service, Callable callable, long delay, TimeUnit timeUnit) {
    // The Callable runs once; its return value becomes the future's result.
    return service.schedule(callable, delay, timeUnit);
  }

  public static ScheduledFuture qkPqawH3IQfVodd(
      ListeningScheduledExecutorService service,
      Runnable runnable,
      long initialDelay,
      long delay,
      TimeUnit timeUnit) {
    // Fixed delay: each run starts delay after the previous run has finished, so slow runs push
    // later runs back.
    return service.scheduleWithFixedDelay(runnable, initialDelay, delay, timeUnit);
  }

  public static ScheduledFuture zvuO5xlfmBte(
      ListeningScheduledExecutorService service, Runnable runnable, long delay, TimeUnit timeUnit) {
    // The Runnable runs once; the future completes with no result value.
    return service.schedule(runnable, delay, timeUnit);
  }
}
