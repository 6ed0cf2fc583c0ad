// Stand-in for the chart library's chart host settings: the viewport and the series area item.
package com.fenrato.widget.chart.model.host;

import com.fenrato.widget.chart.model.axes.LayoutItem;
import com.fenrato.widget.core.engine.view.ViewState;

public class ConnectorSettings implements LayoutHost {
    private final ViewState viewport;
    private final LayoutItem series;

    public ConnectorSettings(ViewState viewport, LayoutItem series) {
        this.viewport = viewport;
        this.series = series;
    }

    @Override
    public ViewState getViewport() {
        return viewport;
    }

    public LayoutItem getSeries() {
        return series;
    }
}
