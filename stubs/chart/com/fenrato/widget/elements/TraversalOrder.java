// Stand-in for the chart library's tree traversal order.
package com.fenrato.widget.elements;

public enum TraversalOrder {
    DEPTH_FIRST, BREADTH_FIRST
}
