// Stand-in for the chart library's per-series layout record: the series' orientation and the items placed.
package com.fenrato.widget.chart.model.series;

import com.fenrato.widget.chart.model.axes.ItemSource;
import com.fenrato.widget.chart.model.axes.options.Orientation;
import com.fenrato.widget.chart.model.items.BarItem;

import java.util.ArrayList;
import java.util.List;

public class SeriesLayoutInfo {
    private final SeriesBase series;
    private final List<BarItem> stackBases = new ArrayList<BarItem>();
    private final List<BarItem> placed = new ArrayList<BarItem>();

    public SeriesLayoutInfo(SeriesBase series) {
        this.series = series;
    }

    public Orientation getOrientation() {
        return (Orientation) series.getProperty(ItemSource.ORIENTATION, Orientation.VERTICAL);
    }

    public void add(BarItem item) {
        stackBases.add(item);
    }

    public void place(BarItem item) {
        placed.add(item);
    }
}
