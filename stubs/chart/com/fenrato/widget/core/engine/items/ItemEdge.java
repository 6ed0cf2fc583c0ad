// Stand-in for the chart library's item edge.
package com.fenrato.widget.core.engine.items;

public enum ItemEdge {
    FIRST, LAST
}
