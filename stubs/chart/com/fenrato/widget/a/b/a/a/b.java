// Stand-in for the chart library's plot band annotation (a band from..to along an axis).
package com.fenrato.widget.a.b.a.a;

import com.fenrato.widget.a.b.c.a.AxisBase;

public class b {
    private final AxisBase axis;
    private final double from, to;
    private int fillColor, strokeColor;

    public b(AxisBase axis, double from, double to) {
        this.axis = axis;
        this.from = from;
        this.to = to;
    }

    public void a(int fillColor) {
        this.fillColor = fillColor;
    }

    public void b(int strokeColor) {
        this.strokeColor = strokeColor;
    }
}
