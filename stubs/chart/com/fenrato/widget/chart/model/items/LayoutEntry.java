// Stand-in for the chart library's entry of an item stack.
package com.fenrato.widget.chart.model.items;

public interface LayoutEntry {
}
