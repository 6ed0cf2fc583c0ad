// Stand-in for the chart library's linear (numeric) axis: a(double) major step, b(double) minimum,
// c(double) maximum; b() reads the major step back (a stand-in decision: the callers halve it for a band
// around a channel). No a(int), a(float) or c(int): int arguments must keep resolving to the double forms.
package com.fenrato.widget.a.b.c.a;

import com.fenrato.widget.a.a.a.b.g;

public class c extends AxisBase {
    private double majorStep;
    private double minimum;
    private double maximum;
    private g location = g.BOTTOM;

    public void a(double majorStep) {
        this.majorStep = majorStep;
    }

    public double b() {
        return majorStep;
    }

    public void b(double minimum) {
        this.minimum = minimum;
    }

    public void c(double maximum) {
        this.maximum = maximum;
    }

    public void a(g location) {
        this.location = location;
    }
}
