// Stand-in for the chart library's tick placement.
package com.fenrato.widget.chart.model.axes.options;

public enum TickPlacement {
    ON_TICKS, BETWEEN_TICKS
}
