/*
 * Static forwarders that pass a node to BaseGraph.successors or predecessors and return the
 * adjacent nodes as a raw Iterable.
 */
package com.google.common.graph;

/** Traversal helpers for base graphs. */
public final class qkPqawH3IQfVodd_2 {

  public static Iterable IejsrGN2Q(BaseGraph graph, Object node) {
    return graph.successors(node);
  }

  public static Iterable zvuO5xlfmBte(BaseGraph graph, Object node) {
    return graph.predecessors(node);
  }
}
