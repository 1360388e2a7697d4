/* Stand-in for Guava's Graph (see BaseGraph; compile-time only). */
package com.google.common.graph;

public interface Graph extends BaseGraph {
}
