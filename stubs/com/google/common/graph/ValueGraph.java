/* Stand-in for Guava's ValueGraph (see BaseGraph; compile-time only). */
package com.google.common.graph;

public interface ValueGraph extends BaseGraph {
}
