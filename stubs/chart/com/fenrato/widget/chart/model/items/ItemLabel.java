// Stand-in for the chart library's range label: the items (index and key) at its two ends.
package com.fenrato.widget.chart.model.items;

import com.fenrato.widget.chart.model.series.SeriesBase;

public class ItemLabel {
    private final SeriesBase series;
    private final int index1;
    public Object key1;
    public int index2;
    public Object key2;

    public ItemLabel(SeriesBase series, int index1, Object key1, int index2, Object key2) {
        this.series = series;
        this.index1 = index1;
        this.key1 = key1;
        this.index2 = index2;
        this.key2 = key2;
    }

    public int getIndex1() {
        return index1;
    }

    public SeriesBase getSeries() {
        return series;
    }
}
