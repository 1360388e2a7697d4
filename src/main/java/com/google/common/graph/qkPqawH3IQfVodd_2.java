package com.google.common.graph;

/** Traversal helpers for base graphs. */
public final class qkPqawH3IQfVodd_2 {

  public static Iterable IejsrGN2Q(BaseGraph graph, Object node) {
    return graph.successors_2(node);
  }

  public static Iterable zvuO5xlfmBte(BaseGraph graph, Object node) {
    return graph.predecessors_2(node);
  }
}
