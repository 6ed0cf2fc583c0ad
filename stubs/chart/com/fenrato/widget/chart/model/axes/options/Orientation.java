// Stand-in for the chart library's series orientation.
package com.fenrato.widget.chart.model.axes.options;

public enum Orientation {
    HORIZONTAL, VERTICAL
}
