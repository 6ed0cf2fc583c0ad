// Stand-in for the chart library's series axis; only its tick count is read.
package com.fenrato.widget.chart.model.axes;

public class Axis {
    private final int count;

    public Axis(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
