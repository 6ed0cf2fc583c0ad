// Stand-in for the chart library's chart host as seen by a series.
package com.fenrato.widget.chart.model.host;

import com.fenrato.widget.core.engine.view.ViewState;

public interface LayoutHost {
    ViewState getViewport();
}
