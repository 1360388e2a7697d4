/* Stand-in for Guava's Network (see BaseGraph; compile-time only). */
package com.google.common.graph;

public interface Network extends BaseGraph {
}
