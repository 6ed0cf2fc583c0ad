// Stand-in for the chart library's category span (start and size, fractions of the plot).
package com.fenrato.widget.chart.model.axes.spans;

public class Span {
    public double start;
    public double size;

    public Span(double start, double size) {
        this.start = start;
        this.size = size;
    }
}
