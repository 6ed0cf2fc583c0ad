// Stand-in for the chart library's series group: its series, item groups, combine mode and slot index.
package com.fenrato.widget.chart.model.series.combine;

import com.fenrato.widget.chart.model.series.SeriesBase;

import java.util.ArrayList;
import java.util.List;

public class SeriesGroup {
    private final List<SeriesBase> series = new ArrayList<SeriesBase>();
    private final List<ItemGroup> groups = new ArrayList<ItemGroup>();
    private final CombineMode combineMode;
    private final int index;

    public SeriesGroup(CombineMode combineMode, int index) {
        this.combineMode = combineMode;
        this.index = index;
    }

    public List<SeriesBase> getSeries() {
        return series;
    }

    public List<ItemGroup> getGroups() {
        return groups;
    }

    public CombineMode getCombineMode() {
        return combineMode;
    }

    public int getIndex() {
        return index;
    }
}
