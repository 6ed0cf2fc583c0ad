// Stand-in for the chart library's scatter point series.
package com.fenrato.widget.a.b.c.b.c;

import android.graphics.Paint;

import com.fenrato.widget.a.a.d.a_2;
import com.fenrato.widget.a.b.ChartSeries;

public class a extends ChartSeries {
    private a_2 xValueBinding, yValueBinding;
    private Paint strokePaint;
    private int fillColor;

    public void setXValueBinding(a_2 binding) {
        this.xValueBinding = binding;
    }

    public void setYValueBinding(a_2 binding) {
        this.yValueBinding = binding;
    }

    public void setStrokePaint(Paint strokePaint) {
        this.strokePaint = strokePaint;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }
}
