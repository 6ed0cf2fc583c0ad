// Stand-in for the chart library's series base: keeps data, legend title and label settings, draws nothing.
package com.fenrato.widget.a.b;

import com.fenrato.widget.a.a.d.a_2;

public abstract class ChartSeries {
    private Iterable data;
    private String legendTitle;
    private com.fenrato.widget.a.b.c.g chart;
    private final com.fenrato.widget.b.a ownPalette = new com.fenrato.widget.b.a();
    private a_2 valueBinding;
    private boolean canApplyPalette = true;
    private boolean showLabels;
    private int labelStrokeColor;
    private int labelTextColor;

    /** Binds the items as they are now: a copy, so later changes to the caller's list don't reach the chart. */
    public void setData(Iterable data) {
        java.util.List items = null;
        if (data != null) {
            items = new java.util.ArrayList();
            for (Object item : data) {
                items.add(item);
            }
        }
        this.data = items;
    }

    public void setLegendTitle(String legendTitle) {
        this.legendTitle = legendTitle;
    }

    public String getLegendTitle() {
        return legendTitle;
    }

    /** Set by the chart whose series collection this series joins. */
    public void setChart(com.fenrato.widget.a.b.c.g chart) {
        this.chart = chart;
    }

    /** The owning chart's palette, or this series' own default one before it joins a chart. */
    public com.fenrato.widget.b.a getPalette() {
        return chart != null ? chart.getPalette() : ownPalette;
    }

    public void setValueBinding(a_2 valueBinding) {
        this.valueBinding = valueBinding;
    }

    public void setCanApplyPalette(boolean canApplyPalette) {
        this.canApplyPalette = canApplyPalette;
    }

    public void setShowLabels(boolean showLabels) {
        this.showLabels = showLabels;
    }

    public void setLabelStrokeColor(int labelStrokeColor) {
        this.labelStrokeColor = labelStrokeColor;
    }

    public void setLabelTextColor(int labelTextColor) {
        this.labelTextColor = labelTextColor;
    }
}
