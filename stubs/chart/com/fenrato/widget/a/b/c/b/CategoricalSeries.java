// Stand-in for the chart library's categorical series base (bar and line): bindings, combine mode, stroke.
package com.fenrato.widget.a.b.c.b;

import com.fenrato.widget.a.a.d.a_2;
import com.fenrato.widget.a.b.ChartSeries;

public abstract class CategoricalSeries extends ChartSeries {
    private a_2 categoryBinding;
    private com.fenrato.widget.a.a.h.a.a_2 combineMode = com.fenrato.widget.a.a.h.a.a_2.CLUSTER;
    private int strokeColor;

    public void setCategoryBinding(a_2 categoryBinding) {
        this.categoryBinding = categoryBinding;
    }

    public void setCombineMode(com.fenrato.widget.a.a.h.a.a_2 combineMode) {
        this.combineMode = combineMode;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }
}
