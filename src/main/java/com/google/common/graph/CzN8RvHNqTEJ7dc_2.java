/*
 * Static forwarders that pass a node to ValueGraph.successors or predecessors and return the
 * adjacent nodes as a raw Iterable.
 */
package com.google.common.graph;

/** Traversal helpers for value graphs. */
public final class CzN8RvHNqTEJ7dc_2 {

  public static Iterable IejsrGN2Q(ValueGraph graph, Object node) {
    return graph.successors(node);
  }

  public static Iterable zvuO5xlfmBte(ValueGraph graph, Object node) {
    return graph.predecessors(node);
  }
}
