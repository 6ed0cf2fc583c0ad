// Stand-in for the chart library's doughnut (pie) series.
package com.fenrato.widget.a.b.e;

import com.fenrato.widget.a.b.ChartSeries;

import java.util.List;

public class b extends ChartSeries {
    private List sliceStyles;
    private float innerRadiusFactor;
    private double radiusFactor, sliceOffset;

    public void setSliceStyles(List sliceStyles) {
        this.sliceStyles = sliceStyles;
    }

    public void setInnerRadiusFactor(float innerRadiusFactor) {
        this.innerRadiusFactor = innerRadiusFactor;
    }

    public void setRadiusFactor(double radiusFactor) {
        this.radiusFactor = radiusFactor;
    }

    public void setSliceOffset(double sliceOffset) {
        this.sliceOffset = sliceOffset;
    }
}
