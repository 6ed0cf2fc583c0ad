/*
 * Lays out each data item of a range-bar series as a rectangle from its category span and its
 * value range, and accepts hit tests on any label item.
 */
package com.fenrato.widget.chart.range;

import com.fenrato.android.shared.geometry.RectD;
import com.fenrato.widget.chart.model.axes.ItemSource;
import com.fenrato.widget.chart.model.axes.options.Orientation;
import com.fenrato.widget.chart.model.axes.options.TickPlacement;
import com.fenrato.widget.chart.model.axes.ranges.ValueRange;
import com.fenrato.widget.elements.HandlingResult;
import com.fenrato.widget.elements.UiElement;
import com.fenrato.widget.chart.model.items.DataItem;
import com.fenrato.widget.chart.model.items.LabelItem;
import com.fenrato.widget.chart.model.series.SeriesBase;

public class RangeBarBaseSeries extends SeriesBase {
    @Override
    public HandlingResult hitTest(UiElement hitElement) {
        if (hitElement instanceof LabelItem)
            return HandlingResult.ACCEPT;

        return super.hitTest(hitElement);
    }

    @Override
    protected RectD arrangeLabels(RectD finalRect)
    {
        // Span and range values are used as fractions of the plot rect, and every rectangle is
        // shifted by the viewport pan; items missing a span or a range are skipped. finalRect is
        // returned unchanged.
        Orientation orientation = (Orientation)getProperty(ItemSource.ORIENTATION, Orientation.VERTICAL);
        double translateX = getHost().getViewport().getPanOffsetX();
        double translateY = getHost().getViewport().getPanOffsetY();

        if (orientation == Orientation.HORIZONTAL)
        {
            RectD plotRect = getPlotRect(finalRect);
            for (DataItem item : getItems()) {
                if (item.span != null && item.range != null) {
                    ValueRange value = (ValueRange) item.range;

                    // Categories run up from the bottom: span start 0.2, size 0.3 on a plot of
                    // height 100 at y=0 gives top 50, height 30.
                    double height = item.span.size * plotRect.getHeight();
                    double top = plotRect.getBottom() - (item.span.start * plotRect.getHeight() + height);

                    double width = (value.end - value.start) * plotRect.getWidth();
                    double left = plotRect.getX() + plotRect.getWidth() * value.start;

                    item.arrange(new RectD(left + translateX, top + translateY, width, height), isLabelOffset());
                }
            }
        }
        else
        {
            RectD plotRect = getPlotRect(finalRect);
            for (DataItem item : getItems()) {
                if (item.span != null && item.range != null) {
                    ValueRange value = (ValueRange) item.range;

                    double left = plotRect.getX() + plotRect.getWidth() * item.span.start;
                    double width = item.span.size * plotRect.getWidth();
                    double height = plotRect.getHeight() * (value.end - value.start);
                    // Value 1 maps to the plot's top: range 0.2 to 0.7 on height 100 at y=0 gives
                    // top 30, height 50, bottom 80.
                    double top = plotRect.getY() + (1.0 - value.end) * plotRect.getHeight();

                    item.arrange(new RectD(left + translateX, top + translateY, width, height), isLabelOffset());
                }
            }
        }

        return finalRect;
    }

    TickPlacement getTickPlacement() {
        return TickPlacement.ON_TICKS;
    }

    /**
     * Passed to each item's arrange; RangeBarSeries overrides it to return true.
     */
    protected boolean isLabelOffset() {
        return false;
    }
}
