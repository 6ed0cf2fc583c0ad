// Stand-in for the chart library's cartesian chart view: a FrameLayout that keeps its axes, grid, zoom,
// palette, series, behaviours and annotations, and draws nothing.
package com.fenrato.widget.a.b.c;

import android.content.Context;
import android.widget.FrameLayout;

import com.fenrato.android.a.ObservableCollection;
import com.fenrato.widget.a.b.ChartSeries;
import com.fenrato.widget.a.b.b.ChartBehavior;
import com.fenrato.widget.a.b.c.a.AxisBase;
import com.fenrato.widget.primitives.a.LegendItem;

import java.util.ArrayList;
import java.util.List;

public class g extends FrameLayout {
    private AxisBase horizontalAxis, verticalAxis;
    private a_2 grid;
    private com.fenrato.android.a.c.e zoom;
    private Object emptyContent;
    private com.fenrato.widget.b.a palette = new com.fenrato.widget.b.a();
    private final ObservableCollection<ChartSeries> series = new ObservableCollection<ChartSeries>() {
        @Override
        public boolean add(ChartSeries item) {
            item.setChart(g.this);
            return super.add(item);
        }
    };
    private final ObservableCollection<ChartBehavior> behaviors = new ObservableCollection<ChartBehavior>();
    private final ObservableCollection<com.fenrato.widget.a.b.a.a.b> annotations = new ObservableCollection<com.fenrato.widget.a.b.a.a.b>();

    public g(Context context) {
        super(context);
    }

    public void setHorizontalAxis(AxisBase axis) {
        this.horizontalAxis = axis;
    }

    public AxisBase getHorizontalAxis() {
        return horizontalAxis;
    }

    public void setVerticalAxis(AxisBase axis) {
        this.verticalAxis = axis;
    }

    public AxisBase getVerticalAxis() {
        return verticalAxis;
    }

    public void setGrid(a_2 grid) {
        this.grid = grid;
    }

    public void setZoom(com.fenrato.android.a.c.e zoom) {
        this.zoom = zoom;
    }

    public void setEmptyContent(Object emptyContent) {
        this.emptyContent = emptyContent;
    }

    public com.fenrato.widget.b.a getPalette() {
        return palette;
    }

    public void setPalette(com.fenrato.widget.b.a palette) {
        this.palette = palette;
    }

    public ObservableCollection<ChartSeries> getSeries() {
        return series;
    }

    public ObservableCollection<ChartBehavior> getBehaviors() {
        return behaviors;
    }

    public ObservableCollection<com.fenrato.widget.a.b.a.a.b> getAnnotations() {
        return annotations;
    }

    /** One legend item per series, titled with the series' legend title. */
    public List<LegendItem> getLegendInfos() {
        List<LegendItem> infos = new ArrayList<LegendItem>();
        for (ChartSeries s : series) {
            infos.add(new LegendItem(s.getLegendTitle()));
        }
        return infos;
    }
}
