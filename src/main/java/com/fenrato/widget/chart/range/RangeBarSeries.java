/*
 * Range-bar series that rejects the stacking combine modes and supplies cluster layout, offset
 * label adjustment, between-tick placement and offset labels.
 */
package com.fenrato.widget.chart.range;

import com.fenrato.widget.chart.model.axes.options.TickPlacement;
import com.fenrato.widget.chart.model.series.combine.CombineMode;
import com.fenrato.widget.chart.model.series.combine.CombineModeAware;
import com.fenrato.widget.chart.model.series.combine.LabelAdjuster;
import com.fenrato.widget.chart.model.series.combine.LayoutStrategy;
import com.fenrato.widget.chart.range.cluster.ClusterLayout;

public class RangeBarSeries extends RangeBarBaseSeries implements CombineModeAware {
    @Override
    public void setCombineMode(CombineMode value) {
        // STACK and STACK_100 throw before super is called, so the mode already set is kept.
        if ((value == CombineMode.STACK) || (value == CombineMode.STACK_100))
            throw new IllegalArgumentException("The range bar series support only CLUSTER combine mode.");

        super.setCombineMode(value);
    }

    @Override
    public LayoutStrategy createLayoutStrategy() {
        // Each call returns a new instance; neither the layout nor the adjuster is cached.
        return new ClusterLayout();
    }

    @Override
    public LabelAdjuster createLabelAdjuster() {
        return new LabelOffsetAdjuster();
    }

    @Override
    TickPlacement getTickPlacement() {
        return TickPlacement.BETWEEN_TICKS;
    }

    @Override
    protected boolean isLabelOffset() {
        return true;
    }
}
