/*
 * Stand-in for Guava's ListeningExecutorService under the member names that the filler helper
 * w_yR7hNRn4cZUL1YOE calls (submit_2/_3/_4), which no Guava version has.
 * Compile-time only: the pom drops its class file after compiling, so the real library class is
 * what runs (Robolectric itself uses Guava).
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public interface ListeningExecutorService {
  Future submit_2(Callable callable);

  Future submit_3(Runnable runnable);

  Future submit_4(Runnable runnable, Object result);
}
