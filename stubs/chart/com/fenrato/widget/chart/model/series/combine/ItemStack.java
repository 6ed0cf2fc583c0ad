// Stand-in for the chart library's item stack.
package com.fenrato.widget.chart.model.series.combine;

import com.fenrato.widget.chart.model.items.LayoutEntry;

import java.util.ArrayList;
import java.util.List;

public class ItemStack {
    private final List<LayoutEntry> items = new ArrayList<LayoutEntry>();

    public List<LayoutEntry> getItems() {
        return items;
    }
}
