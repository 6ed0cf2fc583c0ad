// Stand-in for the chart library's combine mode of the chart model.
package com.fenrato.widget.chart.model.series.combine;

public enum CombineMode {
    CLUSTER, STACK, STACK_100
}
