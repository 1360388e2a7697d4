/*
 * Stand-in for Guava's BaseGraph under the member names that the filler helpers in this package call
 * (successors_2, predecessors_2), which no Guava version has.
 * Compile-time only: the pom drops its class file after compiling, so the real library class is
 * what runs (Robolectric itself uses Guava).
 */
package com.google.common.graph;

public interface BaseGraph {
  Iterable successors_2(Object node);

  Iterable predecessors_2(Object node);
}
