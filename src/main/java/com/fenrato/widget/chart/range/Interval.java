/*
 * Holds a start and an end value fixed at construction; the no-argument constructor leaves both at
 * zero.
 */
package com.fenrato.widget.chart.range;

public class Interval {
    private double start;
    private double end;

    public Interval() {
    }

    public Interval(double start, double end) {
        this.start = start;
        this.end = end;
    }

    public double getStart() {
        return start;
    }

    public double end() {
        return end;
    }
}
