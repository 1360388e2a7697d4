/*
 * Static forwarders that pass a node to Network.successors or predecessors and return the adjacent
 * nodes as a raw Iterable.
 */
package com.google.common.graph;

/** Traversal helpers for networks. */
public final class YIcBprI16xcaWChO_2 {

  public static Iterable IejsrGN2Q(Network network, Object node) {
    return network.successors(node);
  }

  public static Iterable zvuO5xlfmBte(Network network, Object node) {
    return network.predecessors(node);
  }
}
