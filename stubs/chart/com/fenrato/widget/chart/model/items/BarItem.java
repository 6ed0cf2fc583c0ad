// Stand-in for the chart library's bar item.
package com.fenrato.widget.chart.model.items;

import com.fenrato.widget.chart.model.series.SeriesBase;

public class BarItem extends DataItem {
    public boolean hidden;
    public boolean reversed;

    public BarItem(SeriesBase parent, Object key) {
        super(parent, key);
    }
}
