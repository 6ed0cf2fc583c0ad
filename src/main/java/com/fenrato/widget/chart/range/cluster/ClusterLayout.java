/*
 * Narrows each item's span to its own slot. A group's span is split evenly into availableSlots
 * parts, and the part picked by the series group's index is split again among the series in
 * CLUSTER mode or among the stacks otherwise.
 */
package com.fenrato.widget.chart.range.cluster;

import com.fenrato.widget.chart.model.axes.spans.Span;
import com.fenrato.widget.chart.model.items.DataItem;
import com.fenrato.widget.chart.model.items.LayoutEntry;
import com.fenrato.widget.chart.model.series.combine.CombineMode;
import com.fenrato.widget.chart.model.series.combine.ItemGroup;
import com.fenrato.widget.chart.model.series.combine.ItemStack;
import com.fenrato.widget.chart.model.series.combine.LayoutStrategy;
import com.fenrato.widget.chart.model.series.combine.SeriesGroup;

public class ClusterLayout extends LayoutStrategy {

    @Override
    public void layout(SeriesGroup seriesGroup, int availableSlots)
    {
        for (ItemGroup itemGroup : seriesGroup.getGroups())
        {
            // The group's span comes from its first item; that same span object is rewritten
            // below, so the size and offset are computed before the loop.
            Span span = ((DataItem)itemGroup.getStacks().get(0).getItems().get(0)).span;

            if (span == null)
            {
                continue;
            }

            int itemsAmount;
            if (seriesGroup.getCombineMode() == CombineMode.CLUSTER)
            {
                itemsAmount = seriesGroup.getSeries().size();
            }
            else
            {
                itemsAmount = itemGroup.getStacks().size();
            }

            // Example: span start 0.2, size 0.6, 2 slots, group index 1 and 3 series give spanSize
            // 0.3, offset 0.5, itemWidth 0.1, so the series with sequence index 2 gets start 0.7.
            double spanSize = span.size / availableSlots;
            double spanOffset = span.start + seriesGroup.getIndex() * spanSize;
            double itemWidth = spanSize / itemsAmount;

            for (ItemStack stack : itemGroup.getStacks())
            {
                for (LayoutEntry entry : stack.getItems())
                {
                    DataItem item = (DataItem)entry;
                    // Outside CLUSTER mode every item keeps slot 0.
                    int slotIndex = 0;

                    if (seriesGroup.getCombineMode() == CombineMode.CLUSTER)
                    {
                        slotIndex = item.getParent().getSequenceIndex();
                    }

                    if (item.span != null) {
                        item.span.start = spanOffset + slotIndex * itemWidth;
                        item.span.size = itemWidth;
                    }
                }
            }
        }
    }
}
