/*
 * Stand-in for Guava's ListeningScheduledExecutorService under the member names that the filler
 * helper wUE6tkkvpNsq1y_2 calls (schedule_2/_3, scheduleAtFixedRate_2, scheduleWithFixedDelay_2),
 * which no Guava version has.
 * Compile-time only: the pom drops its class file after compiling, so the real library class is
 * what runs (Robolectric itself uses Guava).
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public interface ListeningScheduledExecutorService extends ListeningExecutorService {
  ScheduledFuture schedule_2(Callable callable, long delay, TimeUnit unit);

  ScheduledFuture schedule_3(Runnable runnable, long delay, TimeUnit unit);

  ScheduledFuture scheduleAtFixedRate_2(Runnable runnable, long initialDelay, long period, TimeUnit unit);

  ScheduledFuture scheduleWithFixedDelay_2(Runnable runnable, long initialDelay, long delay, TimeUnit unit);
}
