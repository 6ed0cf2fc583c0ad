// Stand-in for the chart library's data item: span, range and the bounds it was last arranged to.
package com.fenrato.widget.chart.model.items;

import com.fenrato.android.shared.geometry.RectD;
import com.fenrato.widget.chart.model.axes.LayoutItem;
import com.fenrato.widget.chart.model.axes.spans.Span;
import com.fenrato.widget.chart.model.series.SeriesBase;

public class DataItem implements LayoutEntry, LayoutItem {
    public Span span;
    public Object range;
    private final SeriesBase parent;
    private final Object key;
    private RectD bounds = new RectD(0, 0, 0, 0);

    public DataItem(SeriesBase parent, Object key) {
        this.parent = parent;
        this.key = key;
    }

    public void arrange(RectD rect) {
        this.bounds = rect;
    }

    public void arrange(RectD rect, boolean labelOffset) {
        this.bounds = rect;
    }

    @Override
    public RectD getBounds() {
        return bounds;
    }

    public SeriesBase getParent() {
        return parent;
    }

    @Override
    public Object getKey() {
        return key;
    }
}
