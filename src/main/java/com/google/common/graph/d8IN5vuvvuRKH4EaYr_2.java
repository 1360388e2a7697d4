/*
 * Static forwarders that pass a node to Graph.successors or predecessors and return the adjacent
 * nodes as a raw Iterable.
 */
package com.google.common.graph;

/** Traversal helpers for graphs. */
public final class d8IN5vuvvuRKH4EaYr_2 {

  public static Iterable IejsrGN2Q(Graph graph, Object node) {
    return graph.successors(node);
  }

  public static Iterable zvuO5xlfmBte(Graph graph, Object node) {
    return graph.predecessors(node);
  }
}
