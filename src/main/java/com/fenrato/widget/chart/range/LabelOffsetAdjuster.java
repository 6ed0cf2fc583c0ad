/*
 * Fits range-bar labels between their bars after layout. layout builds a LabelPlacement from the
 * group's first series and, by its orientation, walks each item group's stacks, taking the first
 * item of every stack as a label. Each visible label is first clipped to its two items by
 * LabelPlacement.arrange. It is then snapped to the edges recorded per key in a map shared by all
 * groups of one call, and finally butted against the previous visible label in the same group. A
 * hidden label breaks that chain.
 */
package com.fenrato.widget.chart.range;

import com.fenrato.android.shared.geometry.RectD;
import com.fenrato.widget.chart.model.axes.options.Orientation;
import com.fenrato.widget.chart.model.host.LayoutHost;
import com.fenrato.widget.chart.model.items.LabelItem;
import com.fenrato.widget.chart.model.series.combine.ItemGroup;
import com.fenrato.widget.chart.model.series.combine.ItemStack;
import com.fenrato.widget.chart.model.series.combine.LabelAdjuster;
import com.fenrato.widget.chart.model.series.combine.SeriesGroup;

import java.util.HashMap;
import java.util.Map;

public class LabelOffsetAdjuster extends LabelAdjuster {

    /**
     * Moves the left edge to left while keeping the right edge: x=10, width=30, left=15 gives
     * x=15, width=25, right still 40. A value of -1 means no previous label and leaves the item as
     * it is.
     */
    private void shiftLeftEdge(LabelItem item, double left) {
        if (left != -1) {
            RectD rect = item.getBounds();

            double x = rect.getX();
            double width = rect.getWidth();

            double delta = left - x;

            item.arrange(new RectD(x + delta, rect.getY(), width - delta, rect.getHeight()));
        }
    }

    private void adjustVerticalGroups(SeriesGroup seriesGroup, LabelPlacement labelPlacement) {
        Map<Object, Double> keyPlacement = new HashMap<Object, Double>();

        for (ItemGroup itemGroup : seriesGroup.getGroups()) {
            // border-case saving the 'left'
            double left = -1;
            for (ItemStack stack : itemGroup.getStacks()) {
                LabelItem item = (LabelItem) stack.getItems().get(0);
                if (!item.hidden) {
                    labelPlacement.arrange(item);
                    // update stack values
                    labelPlacement.stackVertically(item, keyPlacement);

                    // handle left alignment
                    shiftLeftEdge(item, left);
                    // Remembered so the next visible stack in this group starts where this label
                    // ends.
                    left = item.getBounds().getRight();
                } else
                    left = -1;
            }
        }
    }

    /**
     * Moves the bottom edge to top while keeping Y: y=50, height=20, top=60 gives height 10. A
     * value of -1 leaves the item unchanged.
     */
    private void extendHeight(LabelItem item, double top) {
        if (top != -1) {
            RectD rect = item.getBounds();
            double delta = top - rect.getBottom();
            double height = rect.getHeight() + delta;
            item.arrange(new RectD(rect.getX(), rect.getY(), rect.getWidth(), height));
        }
    }

    private void adjustHorizontalGroups(SeriesGroup seriesGroup, LabelPlacement labelPlacement) {
        Map<Object, Double> keyPlacement = new HashMap<Object, Double>();

        for (ItemGroup itemGroup : seriesGroup.getGroups()) {
            // border-case saving the 'y'
            double top = -1;
            for (ItemStack stack : itemGroup.getStacks()) {
                LabelItem item = (LabelItem) stack.getItems().get(0);

                if (!item.hidden) {
                    labelPlacement.arrange(item);
                    // update stack values
                    labelPlacement.stackHorizontally(item, keyPlacement);

                    // handle top alignment
                    extendHeight(item, top);
                    {
                        top = item.getBounds().getY();
                    }
                } else {
                    top = -1;
                }
            }
        }
    }

    @Override
    public void layout(LayoutHost layoutHost, SeriesGroup seriesGroup) {
        // The cast throws ClassCastException if the first series is not a RangeBarSeries; the null
        // check covers only a null list entry.
        RangeBarSeries firstSeries = (RangeBarSeries) seriesGroup.getSeries().get(0);
        if (firstSeries != null)
        {
            LabelPlacement labelPlacement = new LabelPlacement(firstSeries);
            if (labelPlacement.orientation == Orientation.VERTICAL)
            {
                adjustVerticalGroups(seriesGroup, labelPlacement);
            }
            else
            {
                adjustHorizontalGroups(seriesGroup, labelPlacement);
            }
        }
    }
}
