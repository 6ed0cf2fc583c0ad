// Stand-in for the chart library's label adjuster base.
package com.fenrato.widget.chart.model.series.combine;

import com.fenrato.widget.chart.model.host.LayoutHost;

public abstract class LabelAdjuster {
    public abstract void layout(LayoutHost layoutHost, SeriesGroup seriesGroup);
}
