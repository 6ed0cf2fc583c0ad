// Stand-in for the chart library's value range (fractions of the plot).
package com.fenrato.widget.chart.model.axes.ranges;

public class ValueRange {
    public double start;
    public double end;

    public ValueRange(double start, double end) {
        this.start = start;
        this.end = end;
    }
}
