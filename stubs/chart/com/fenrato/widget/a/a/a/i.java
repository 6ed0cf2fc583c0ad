// Stand-in for the chart library's axis tick handed to axis label formatters; c() is the tick value.
package com.fenrato.widget.a.a.a;

public class i {
    private final double value;

    public i(double value) {
        this.value = value;
    }

    public double c() {
        return value;
    }
}
