// Stand-in for the chart library's item group (one category): its stacks.
package com.fenrato.widget.chart.model.series.combine;

import java.util.ArrayList;
import java.util.List;

public class ItemGroup {
    private final List<ItemStack> stacks = new ArrayList<ItemStack>();

    public List<ItemStack> getStacks() {
        return stacks;
    }
}
