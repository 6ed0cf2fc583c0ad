// Stand-in for the chart library's line series.
package com.fenrato.widget.a.b.c.b.a;

import com.fenrato.widget.a.b.c.b.CategoricalSeries;

public class g extends CategoricalSeries {
    private float strokeThickness;
    private m dataPointIndicatorRenderer;

    public void setStrokeThickness(float strokeThickness) {
        this.strokeThickness = strokeThickness;
    }

    public void setDataPointIndicatorRenderer(m renderer) {
        this.dataPointIndicatorRenderer = renderer;
    }
}
