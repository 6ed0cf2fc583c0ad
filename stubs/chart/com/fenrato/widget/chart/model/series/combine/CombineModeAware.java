// Stand-in for the chart library's series that can be combined: its mode and the layout it brings.
package com.fenrato.widget.chart.model.series.combine;

public interface CombineModeAware {
    void setCombineMode(CombineMode value);

    LayoutStrategy createLayoutStrategy();

    LabelAdjuster createLabelAdjuster();
}
