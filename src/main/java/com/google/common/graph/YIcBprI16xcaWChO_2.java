package com.google.common.graph;

/** Traversal helpers for networks. */
public final class YIcBprI16xcaWChO_2 {

  public static Iterable IejsrGN2Q(Network network, Object node) {
    return network.successors_2(node);
  }

  public static Iterable zvuO5xlfmBte(Network network, Object node) {
    return network.predecessors_2(node);
  }
}
