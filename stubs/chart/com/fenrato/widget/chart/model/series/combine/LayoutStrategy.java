// Stand-in for the chart library's layout strategy base.
package com.fenrato.widget.chart.model.series.combine;

public abstract class LayoutStrategy {
    public abstract void layout(SeriesGroup seriesGroup, int availableSlots);
}
