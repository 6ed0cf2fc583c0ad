// Stand-in for the chart library's axis base: keeps visibility, label settings and line colour, draws nothing.
// No numeric a(...) here: the linear axis's a(double) must stay the only match for int arguments.
package com.fenrato.widget.a.b.c.a;

import com.fenrato.android.a.e;

public abstract class AxisBase {
    private boolean visible = true;
    private boolean showLabels = true;
    private String labelFormat;
    private e labelFormatter;
    private int lineColor;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void a(boolean showLabels) {
        this.showLabels = showLabels;
    }

    public void a(String labelFormat) {
        this.labelFormat = labelFormat;
    }

    public void a(e labelFormatter) {
        this.labelFormatter = labelFormatter;
    }

    public void f(int lineColor) {
        this.lineColor = lineColor;
    }
}
