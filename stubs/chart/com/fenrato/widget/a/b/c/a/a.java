// Stand-in for the chart library's categorical axis.
package com.fenrato.widget.a.b.c.a;

public class a extends AxisBase {
    private float gapLength;
    private int labelInterval;

    public void a(float gapLength) {
        this.gapLength = gapLength;
    }

    public void c(int labelInterval) {
        this.labelInterval = labelInterval;
    }
}
