// Stand-in for the chart library's keyed, laid-out chart item.
package com.fenrato.widget.chart.model.axes;

import com.fenrato.android.shared.geometry.RectD;

public interface LayoutItem {
    Object getKey();

    RectD getBounds();
}
